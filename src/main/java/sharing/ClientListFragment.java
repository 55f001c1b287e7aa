package sharing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui2.ImageShareHelper;
import com.selvevik.mobile.app.R;

/**
 * Captures the scrolled content of StepUpCalculatorFragment as a bitmap and offers it through a share chooser; the
 * header and footer shown for the capture are hidden again afterwards.
 */
public final class ClientListFragment implements Runnable {

    public final StepUpCalculatorFragment owner;

    public ClientListFragment(StepUpCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Size comes from the first child, not the container, so the whole scrolled content is
        // captured.
        int h = owner.mainScrollView.getChildAt(0).getHeight();
        int w = owner.mainScrollView.getChildAt(0).getWidth();
        Bitmap viewBmp = owner.captureScrollView(owner.mainScrollView, h, w);
        try {
            Uri imageUri = ImageShareHelper.getShareUri(owner.requireActivity(), viewBmp);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            owner.startActivity(Intent.createChooser(share, "Share with"));
        } catch (Exception e) {
            e.getLocalizedMessage();
            Toast.makeText(owner.footerLayout.getContext(), R.string.text_try_again, Toast.LENGTH_SHORT).show();
        } finally {
            owner.footerLayout.setVisibility(View.GONE);
            owner.headerLayout.setVisibility(View.GONE);
        }
    }
}
