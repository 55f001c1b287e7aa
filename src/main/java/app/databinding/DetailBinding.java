/*
 * Abstract binding base for a row of five label texts, an icon, a content layout, a header layout
 * and thirteen value texts. Each is a public final field set once in the constructor. Three more
 * fields reuse views it already holds: rlTypeLabel, ivNext and detailLayout point at headerLayout,
 * iconImage and contentLayout. It only stores what a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

  /**
   * Final, and set once to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final TextView label1Text;

  public final TextView label2Text;

  public final TextView label3Text;

  public final TextView label4Text;

  public final TextView label5Text;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final RelativeLayout headerLayout;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  public final TextView text12;

  public final TextView text13;
  // The type label block, the next arrow and the row body under the names the plan adapter reads.
  public final RelativeLayout rlTypeLabel;
  public final ImageView ivNext;
  public final LinearLayout detailLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are stored by position. Two TextViews passed in swapped order still compile, but
   * they end up in each other's fields.
   */
  public DetailBinding(Object bindingComponent, View root
        , TextView label1Text
        , TextView label2Text
        , TextView label3Text
        , TextView label4Text
        , TextView label5Text
        , ImageView iconImage
        , LinearLayout contentLayout
        , RelativeLayout headerLayout
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        , TextView text7
        , TextView text8
        , TextView text9
        , TextView text10
        , TextView text11
        , TextView text12
        , TextView text13
    ) {
    super(0, root, bindingComponent);
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        // These are shared references, not copies. Setting rlTypeLabel to GONE also hides
        // headerLayout, because both fields hold one view.
        this.rlTypeLabel = headerLayout;
        this.ivNext = iconImage;
        this.detailLayout = contentLayout;
  }

}
