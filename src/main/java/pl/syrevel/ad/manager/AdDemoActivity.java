/*
 * Sets up AdManager on the ad_layout container and adds a hidden MoPub banner, then a hidden
 * Smaato banner whose size settings stay unchanged (width and height 0). It then makes the MoPub
 * banner visible. show needs loadMopubBanner to have run first, and onDestroy hands cleanup to
 * AdManager.
 */
package pl.syrevel.ad.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

public class AdDemoActivity extends Activity{
	
	private AdManager adManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		adManager = new AdManager((LinearLayout) findViewById(R.id.ad_layout));

		adManager.loadMopubBanner(this, "YOUR_MOPUB_AD_UNIT_ID");
		adManager.loadSmaatoBanner(this, 0, 0);
		
		adManager.show();			
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        adManager.destroy();
    }
}
