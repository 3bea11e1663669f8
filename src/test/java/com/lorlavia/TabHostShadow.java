package com.lorlavia;

import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Robolectric's TabHost tells its listener of every setCurrentTab, while Android's ignores a switch
 * to the tab already shown; the buy screen, whose listener sets the tab again, relies on that.
 */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowTabHost {

	@Implementation
	@Override
	protected void setCurrentTab(int index) {
		// Only a real change of tab reaches ShadowTabHost and so the listener. Setting the tab
		// already shown does nothing.
		if (index != getCurrentTab()) {
			super.setCurrentTab(index);
		}
	}
}
