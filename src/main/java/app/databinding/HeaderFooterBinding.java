/*
 * Abstract binding base holding two included bindings: a form binding as header and a header
 * binding as footer. includedLayout holds the very same form binding as header, not a copy.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding extends ViewDataBinding {

  public final FormInputBaseBinding header;

  public final HeaderBinding footer;

  /** The form again, under the name the MFU purchase replies use. */
  public final FormInputBaseBinding includedLayout;

  public HeaderFooterBinding(Object bindingComponent, View root
        , FormInputBaseBinding header
        , HeaderBinding footer
    ) {
    super(2, root, bindingComponent);
        this.header = header;
        this.footer = footer;
        this.includedLayout = header;
  }

}
