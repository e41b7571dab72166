/*
 * Launches WarZ once and checks what start-up leaves behind: the content view's first child is a
 * LuaGLSurfaceView, WarZ.getContext returns this activity, and SmsPayFactory holds an instance. It
 * reads nothing from ShadowWarZ's record, so it does not clear it.
 */
package cn.FENLEVIA.game.WarZ;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import billingSDK.billingDemo.SmsPayFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWarZ.class)
public class WarZStartTest {

	@Test
	public void launchShowsLuaViewAndSetsUpBilling() {
		WarZ activity = Robolectric.buildActivity(WarZ.class).setup().get();

		// android.R.id.content is the frame that setContentView fills, so child 0 is the view the
		// activity installed.
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		assertSame(activity, WarZ.getContext());
		assertNotNull(SmsPayFactory.getInstance());
	}
}
