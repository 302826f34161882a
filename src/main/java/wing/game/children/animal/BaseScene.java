/*
 * Abstract base for every screen: the constructor copies the shared engine, activity, vertex
 * buffer manager and camera from the ResourcesManager singleton into fields, then calls
 * createScene, so each subclass builds its content from inside this constructor. The singleton
 * must already hold those values before any scene is constructed.
 */
package wing.game.children.animal;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	protected ResourcesManager resourcesManager;
	protected Engine engine;
	public MainActivity activity;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// Called last so the fields above are already set. It runs before the subclass's own field
		// initializers, so any subclass field declared with an initializer is set back to that
		// value after createScene returns.
		createScene();
	}

	// ---------------------------------------------
	// ABSTRACTION
	// ---------------------------------------------

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
