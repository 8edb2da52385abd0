package gfx.tools.pubg.lite;

/**
 * Holds the custom permission name declared for this package.
 */
public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "gfx.tools.pubg.lite.permission.C2D_MESSAGE";
	}

}
