// Stand-in for the cocos2d-x engine's activity: it only shows the view that onCreateGLSurfaceView
// makes. The game itself (native libcocos2dlua) is not part of this project.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	public abstract Cocos2dxGLSurfaceView onCreateGLSurfaceView();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateGLSurfaceView());
	}
}
