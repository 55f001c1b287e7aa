package lorvabex.common.debugmode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import app.peltaren.ClickHandler;

import com.selvevik.mobile.app.R;

/**
 * One logged API call, opened from a row of the debug log (ItemClickListener2): the call, its
 * request, its response and its time, with a share button (ClickHandler kind 4).
 */
public class DebugDetailActivity extends BaseActivity {

    public TextView mApiView;
    public TextView mRequestView;
    public TextView mResponseView;
    public TextView mDateTimeView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_detail);
        mApiView = findViewById(R.id.tv_debug_api);
        mRequestView = findViewById(R.id.tv_debug_request);
        mResponseView = findViewById(R.id.tv_debug_response);
        mDateTimeView = findViewById(R.id.tv_debug_date);
        mApiView.setText(getIntent().getStringExtra("API"));
        mRequestView.setText(getIntent().getStringExtra("apireq"));
        mResponseView.setText(getIntent().getStringExtra("apiRes"));
        mDateTimeView.setText(getIntent().getStringExtra("apiDate"));
        ImageView ivShare = findViewById(R.id.iv_share);
        ivShare.setOnClickListener(new ClickHandler(4, this));
    }
}
