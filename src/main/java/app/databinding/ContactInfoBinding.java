/*
 * Binds the contact-information screen, a LinearLayout root with an included toolbar layout and
 * dozens of views. The public constructor has mapBindings fill a 44-slot array, using INCLUDES to
 * create the toolbar's binding in slot 1 and VIEWS_WITH_IDS for the rest, and the private
 * constructor passes the views to the superclass. The toolbar binding is chained to this one:
 * invalidation, pending checks and execution all pass through to it, and the toolbar's own rebind
 * requests are routed back here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ContactInfoBinding extends AbstractHistoryBinding {
    
    /**
     * Describes the included layouts for each parent slot; only slot 0, the root, has one.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags = -1L;
    
    static {
        String[] includeNames = {"toolbar_back_and_title"};
        // Sized to the same 44 slots that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(44);
        // The toolbar_back_and_title layout included under the root at index 0 is bound into slot
        // 1, which is why the id map starts at 2.
        INCLUDES.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.toolbar_back_and_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivlogo, 2);
        VIEWS_WITH_IDS.put(R.id.tvSlogan, 3);
        VIEWS_WITH_IDS.put(R.id.ll_address_manager, 4);
        VIEWS_WITH_IDS.put(R.id.tvAddressTitleHeading, 5);
        VIEWS_WITH_IDS.put(R.id.tvAddressManagerDesc, 6);
        VIEWS_WITH_IDS.put(R.id.tvAddressLink, 7);
        VIEWS_WITH_IDS.put(R.id.llCallManager, 8);
        VIEWS_WITH_IDS.put(R.id.tvCall1, 9);
        VIEWS_WITH_IDS.put(R.id.tvCall2, 10);
        VIEWS_WITH_IDS.put(R.id.tvCall3, 11);
        VIEWS_WITH_IDS.put(R.id.tvComma, 12);
        VIEWS_WITH_IDS.put(R.id.tvCall4, 13);
        VIEWS_WITH_IDS.put(R.id.tvWebManagerDesc, 14);
        VIEWS_WITH_IDS.put(R.id.tvEmailManagerDesc, 15);
        VIEWS_WITH_IDS.put(R.id.llRelationManager, 16);
        VIEWS_WITH_IDS.put(R.id.tvLevelName, 17);
        VIEWS_WITH_IDS.put(R.id.tv_levelC_name, 18);
        VIEWS_WITH_IDS.put(R.id.tvLevelCphone, 19);
        VIEWS_WITH_IDS.put(R.id.tvLevelCemail, 20);
        VIEWS_WITH_IDS.put(R.id.socialRecycler, 21);
        VIEWS_WITH_IDS.put(R.id.tvArnData, 22);
        VIEWS_WITH_IDS.put(R.id.llSid, 23);
        VIEWS_WITH_IDS.put(R.id.tvLink1, 24);
        VIEWS_WITH_IDS.put(R.id.tvLink2, 25);
        VIEWS_WITH_IDS.put(R.id.tvLink3, 26);
        VIEWS_WITH_IDS.put(R.id.tvLink4, 27);
        VIEWS_WITH_IDS.put(R.id.tvLink5, 28);
        VIEWS_WITH_IDS.put(R.id.relFaq, 29);
        VIEWS_WITH_IDS.put(R.id.tvFaq, 30);
        VIEWS_WITH_IDS.put(R.id.relPrivacy, 31);
        VIEWS_WITH_IDS.put(R.id.tvPrivacy, 32);
        VIEWS_WITH_IDS.put(R.id.relTerm, 33);
        VIEWS_WITH_IDS.put(R.id.tvTerm, 34);
        VIEWS_WITH_IDS.put(R.id.relAbout, 35);
        VIEWS_WITH_IDS.put(R.id.tvAbout, 36);
        VIEWS_WITH_IDS.put(R.id.relLegal, 37);
        VIEWS_WITH_IDS.put(R.id.tvLegal, 38);
        VIEWS_WITH_IDS.put(R.id.relGrevence, 39);
        VIEWS_WITH_IDS.put(R.id.tvGrevence, 40);
        VIEWS_WITH_IDS.put(R.id.relpolicy, 41);
        VIEWS_WITH_IDS.put(R.id.tvpolicy, 42);
        VIEWS_WITH_IDS.put(R.id.tvRisk, 43);
    }
    
    public ContactInfoBinding(final View root0, final DataBindingComponent bindingComponent) {
        this(root0, bindingComponent, mapBindings(bindingComponent, root0, 44, ContactInfoBinding.INCLUDES, VIEWS_WITH_IDS));
    }
    
    private ContactInfoBinding(final View root, final DataBindingComponent bindingComponent, final Object[] array) {
        // Arguments follow the superclass order, not slot order: relAbout in slot 35 is the sixth
        // view, and slot 1 is cast to the toolbar binding created from INCLUDES.
        super(bindingComponent, root, (ImageView)array[2], (LinearLayout)array[4], (LinearLayout)array[8], (LinearLayout)array[16], (LinearLayout)array[23], (RelativeLayout)array[35], (RelativeLayout)array[29], (RelativeLayout)array[39], (RelativeLayout)array[37], (RelativeLayout)array[31], (RelativeLayout)array[33], (RelativeLayout)array[41], (RecyclerView)array[21], (ToolbarBackAndTitleBinding)array[1], (TextView)array[7], (TextView)array[6], (TextView)array[22], (TextView)array[9], (TextView)array[10], (TextView)array[11], (TextView)array[13], (TextView)array[12], (TextView)array[15], (TextView)array[40], (TextView)array[38], (CustomTextViewRegular)array[18], (CustomTextViewRegular)array[20], (CustomTextViewRegular)array[19], (TextView)array[17], (TextView)array[24], (TextView)array[25], (TextView)array[26], (TextView)array[27], (TextView)array[28], (TextView)array[3], (TextView)array[14], (TextView)array[42]);
        this.mDirtyFlags = -1L;
        ( (LinearLayout)array[0]).setTag(null);
        // links the included toolbar binding back to this binding
        if (this.toolbarInclude != null) {
            // With this link, requestRebind on the toolbar binding forwards to this binding, so
            // the toolbar updates inside this binding's executeBindings.
            this.toolbarInclude.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Called last so the include link and root tag are set before the first rebind is
        // scheduled.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the included toolbar's pending work is flushed in
        // the same pass.
        this.toolbarInclude.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Read outside this binding's lock, so a pending toolbar rebind alone also makes this
        // report true.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    // marks this and the included toolbar binding dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses flag value 2 instead of 1; any nonzero value makes hasPendingBindings report
            // true until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }
}
