package sharing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.ui2.ImageShareHelper;

public final class ScreenshotShareTask implements Runnable {

    public final SummaryFragment owner;

    @Override
    public final void run() {
        if (owner.activity != null) {
            // The capture size comes from the first child of contentView, which must exist, and is
            // passed as height then width.
            int h = owner.contentView.getChildAt(0).getHeight();
            int w = owner.contentView.getChildAt(0).getWidth();
            // captureBitmap runs outside the try, so if it fails the exception propagates and the
            // finally cleanup does not run.
            Bitmap viewBmp = owner.captureBitmap(owner.contentView, h, w);
            try {
                Uri imageUri = ImageShareHelper.getShareUri(owner.activity, viewBmp);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);

                Intent chooser = Intent.createChooser(share, "Share with");
                owner.startChooser(chooser);
            } catch (Exception e) {
                e.getLocalizedMessage();
            } finally {
                owner.shareLayout.setVisibility(View.GONE);
                owner.shareProgress.setVisibility(View.GONE);
                owner.contentView.destroyDrawingCache();
            }
        } else {
            int h = owner.contentView.getChildAt(0).getHeight();
            int w = owner.contentView.getChildAt(0).getWidth();
            Bitmap viewBmp = owner.captureBitmap(owner.contentView, h, w);
            try {
                Uri imageUri = ImageShareHelper.getShareUri(owner.fallbackActivity, viewBmp);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                Intent chooser = Intent.createChooser(share, "Share with");
                owner.startChooser(chooser);
            } catch (Exception e) {
                e.getLocalizedMessage();
            } finally {
                owner.shareLayout.setVisibility(View.GONE);
                owner.shareProgress.setVisibility(View.GONE);
                owner.contentView.destroyDrawingCache();
            }
        }
    }

    public ScreenshotShareTask(SummaryFragment summaryFragment) {
        this.owner = summaryFragment;
    }
}
