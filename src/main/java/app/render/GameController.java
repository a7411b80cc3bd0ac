/*
 * Connects the Android view to the loaded game through static methods. It instantiates the game
 * class named in the bundled properties, keeps a single instance, and forwards key, touch, resize
 * and lifecycle calls to whatever Renderer the engine locator reports as current. Every forwarding
 * method returns quietly until create has run and the game class has loaded. GameView and
 * RenderThread read the running, suspended and exiting flags to decide when to start, pause,
 * resume or quit the engine.
 */
package app.render;

import graphics.EngineLocator;
import graphics.Renderer;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GameController {
	private static GameView view;
	public static Activity activity;
	public static volatile boolean paused = false;
	
	private GameController(Context context) {
		// The class name is the package property joined to the text after the last comma of
		// MIDlet-1. For example, package a.b and MIDlet-1 "Name,icon,Main" give a.b.Main. If there
		// is no comma, the whole value is used, because lastIndexOf returns -1.
		String pkg = readProperty("Android-Package");
		String midlet = readProperty("MIDlet-1");
		String clazz = pkg + "." + midlet.substring(midlet.lastIndexOf(',') + 1);
		MidletApp g = null;
		try {
			g = (MidletApp) Class.forName(clazz).newInstance();
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		} catch (InstantiationException ex) {
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			ex.printStackTrace();
		}
		// If loading failed, game is null here, and every static entry point below then does
		// nothing.
		game = g;
	}

	private static Properties properties;

	public static final String readProperty(String name) {
		// Properties are loaded lazily, once. If an IOException occurs, the table stays partly or
		// wholly empty, and later lookups return null.
		if (properties == null) {
			properties = new Properties();
			InputStream is = null;
			try {
	    			is = GameController.class.getResourceAsStream(MidletApp.propertiesPath);
				properties.load(is);	
			} catch (IOException ex) {
			}finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException ex) {
					}
				}
			}
		}
		return properties.getProperty(name);
	}	

	private static boolean running = false;
	private static boolean exiting = false;
	private static boolean suspended = false;
	private static GameController instance;	
	
	private MidletApp game;
	
	/**
	 * Repeated calls keep the first game instance but build a new view each time, so getView
	 * returns the view for the latest context.
	 */
	public static GameController create(Context context) {
		if (instance == null) {
			instance = new GameController(context);
		}
		view = new GameView(context);
		return instance;
	}
	
	public static void keyDown(int key) {
		if (instance == null || instance.game == null) {
			return;
		}	
		Renderer engine = instance.getEngine();	
		if (engine != null) {
			engine.keyDown(key);
		}
	}

	public static void keyUp(int key) {
		if (instance == null || instance.game == null) {
			return;
		}	
		Renderer engine = instance.getEngine();		
		if (engine != null) {
			engine.keyUp(key);
		}
	}

	public static void touchDown(int x, int y) {
		if (instance == null || instance.game == null) {
			return;
		}
		Renderer engine = instance.getEngine();		
		if (engine != null) {
			engine.pointerDown(x, y);
		}
	}
	
	public static void touchUp(int x, int y) {
		if (instance == null || instance.game == null) {
			return;
		}
		Renderer engine = instance.getEngine();		
		if (engine != null) {
			engine.pointerUp(x, y);
		}
	}
	
	public static void touchMove(int x, int y) {
		if (instance == null || instance.game == null) {
			return;
		}
		Renderer engine = instance.getEngine();		
		if (engine != null) {
			engine.pointerDrag(x, y);
		}
	}		

	static void requestExit() {
		exiting = true;
	}
	
	static boolean isExiting() {
		return exiting;
	}
	
	public static void startEngine() {
		if (instance == null || instance.game == null) {
			return;
		}
		instance.game.startApp();
		running = true;
		suspended = false;
	}
	
	public static void pauseEngine() {
		if (instance == null || instance.game == null) {
			return;
		}
		instance.game.pauseApp();
		suspended = true;
	}

	public static void resumeEngine() {
		if (instance == null || instance.game == null) {
			return;
		}	
		// Resuming re-initializes the current renderer; it does not call the game's startApp
		// again.
		Renderer engine = instance.getEngine();		
		if (engine != null) {		
			engine.init();
		}
		suspended = false;
	}

	public static void resizeEngine() {
		if (instance == null || instance.game == null) {
			return;
		}
		Renderer engine = instance.getEngine();		
		if (engine != null) {
			engine.sizeChanged(getScreenWidth(), getScreenHeight());
		}
	}
	
	public static boolean isRunning() {
		return running;
	}

	public static boolean isSuspended() {
		return suspended;
	}

	public static int getScreenWidth() {
		return view.getWidth();
	}
	
	public static int getScreenHeight() {
		return view.getHeight();
	}

	private Renderer getEngine() {
		return (Renderer) EngineLocator.forApp(game).getCurrent();
	}

	public GameView getView() {
		return view;
	}
}
