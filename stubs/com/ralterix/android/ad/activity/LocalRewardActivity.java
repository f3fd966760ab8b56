// Stand-in for LocalRewardActivity of the maker's ad library (com.ralterix.android.ad), which no
// registry serves: the screen of a local reward ad, whose image goes into bottomImageView. The ad
// stand-ins have no ad to show, so nothing starts it.
package com.ralterix.android.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class LocalRewardActivity extends Activity {
    public ImageView bottomImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomImageView = new ImageView(this);
        setContentView(bottomImageView);
    }
}
