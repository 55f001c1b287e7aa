/*
 * Declares the views of a form layout so that callers can reach them through fields instead of
 * looking each one up. A concrete subclass supplies every view to the constructor, which writes
 * each one once into a final field. Nothing here observes or changes the views afterwards. The
 * static inflate method is the entry point: it inflates the layout and returns the binding typed
 * as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.richtext.RichEditor;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class EditProfileFormBinding extends ViewDataBinding {
  public static final int LAYOUT_FLAG = 0;

  public final ChipGroup chipGroupFirst;

  public final ChipGroup chipGroupSecond;


  public final CardView cardContainer;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final TextInputEditText fifthInput;

  public final AppCompatImageButton pickImageButton;

  public final ImageButton clearButton;

  public final ImageButton deleteButton;

  public final AppCompatImageButton saveButton;

  /**
   * This is a child binding for an included layout, held as a binding object rather than a view,
   * so its own views are reached through it.
   */
  public final CardListBinding2 contentBinding;
  public final LinearLayout footerLayout;
  public final ConstraintLayout mainLayout;
  /** The form's root, whose height the label search scrolls by (LabelSearchTextWatcher). */
  public final View rootLayout;

  public final RichEditor descriptionEditor;

  public final RichEditor notesEditor;

  public final NestedScrollView scrollView;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextView errorText;
  public final TextView helperText;
  public final TextView counterText;

  /**
   * Arguments are stored in the order they arrive. Many share a type (five TextInputEditText,
   * three TextView, two ChipGroup, two RichEditor), so a subclass that swaps two of them still
   * compiles and silently binds the wrong view.
   */
  public EditProfileFormBinding(Object _bindingComponent, View _root, ChipGroup chipGroupFirst,
                                ChipGroup chipGroupSecond, CardView cardContainer,
                                TextInputEditText firstInput, TextInputEditText secondInput,
                                TextInputEditText thirdInput, TextInputEditText fourthInput,
                                TextInputEditText fifthInput, AppCompatImageButton pickImageButton,
                                ImageButton clearButton, ImageButton deleteButton,
                                AppCompatImageButton saveButton, CardListBinding2 contentBinding,
                                LinearLayout footerLayout, ConstraintLayout mainLayout,
                                RichEditor descriptionEditor, RichEditor notesEditor, NestedScrollView scrollView,
                                TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
                                TextView errorText,TextView helperText,TextView counterText) {
    super(1, _root, _bindingComponent);
    this.chipGroupFirst=chipGroupFirst;
    this.chipGroupSecond=chipGroupSecond;
    this.cardContainer = cardContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput=thirdInput;
    this.fourthInput=fourthInput;
    this.fifthInput=fifthInput;
    this.pickImageButton = pickImageButton;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.contentBinding = contentBinding;
    this.footerLayout = footerLayout;
    this.mainLayout=mainLayout;
    // rootLayout is not a separate argument: it is the same view handed to the base constructor as
    // _root.
    this.rootLayout = _root;
    this.descriptionEditor = descriptionEditor;
    this.notesEditor = notesEditor;
    this.scrollView = scrollView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.errorText = errorText;
    this.helperText = helperText;
    this.counterText= counterText;
  }

  public static EditProfileFormBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add the root to a
    // container itself. The binding class registered for this layout must extend this type, or the
    // return cast fails.
    return inflateInternal(inflater, R.layout.frag_create_note, null, false, null);
  }
}
