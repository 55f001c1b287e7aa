package lorvabex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.api.UserSession;
import app.auth.ScheduledBaseActivity;

import com.selvevik.mobile.app.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PlaystoreAppActivity extends ScheduledBaseActivity implements View.OnClickListener {
    public UserSession session;
    public String domainName = "";
    public String logoPath ="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        session = UserSession.getInstance(this);
        setContentView(R.layout.playstore_app_activity);

        TextView tvSkip = findViewById(R.id.tvSkip);
        TextView tvDownload = findViewById(R.id.tvDownload);
        TextView tvMessage = findViewById(R.id.tvMessage);
        ImageView ivBack = findViewById(R.id.ivBack);
        ImageView ivLogo = findViewById(R.id.ivLogo);
        TextView tvSlogan = findViewById(R.id.tvSlogan);
        String logoPath = session.getLogoUrl();
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("domain_name")) {
            domainName = intent.getStringExtra("domain_name");
        } else {
            domainName = session.getDomain();
        }
        if (intent != null && intent.hasExtra("logoPath")) {
            this.logoPath = intent.getStringExtra("logoPath");
        } else {
            this.logoPath = session.getLogoUrl();
        }
        tvSlogan.setText(session.getSlogan());

        if (getString(R.string.subdomain).equals("mint")){
            if (!logoPath.equals("")) {
                RequestCreator logoRequest = Picasso.get().load(logoPath);
                logoRequest.placeholder(R.mipmap.app_logo_secondry);
                logoRequest.into(ivLogo, null);
            }
        }


        tvSkip.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        String msg = "Custom App available for "+session.getAppName()+". Please download the app from the Playstore.";
        tvMessage.setText(msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvDownload) {
            try {
                String playStoreLink = session.getAndroidAppLink();
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(playStoreLink));
                startActivity(playStoreIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...",
                        Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.tvSkip) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("domain_name",domainName);
            intent.putExtra("logoPath",logoPath);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }
}
