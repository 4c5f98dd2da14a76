package game;

public final class Geometry {

	/** The x of point p turned about centre c by the given degrees. */
	public static float rotateX(float cx, float cy, float px, float py, float degrees) {
		double angle = Math.toRadians(degrees);
		return (float) (cx + (px - cx) * Math.cos(angle) - (py - cy) * Math.sin(angle));
	}

	/** The y of point p turned about centre c by the given degrees. */
	public static float rotateY(float cx, float cy, float px, float py, float degrees) {
		double angle = Math.toRadians(degrees);
		return (float) (cy + (px - cx) * Math.sin(angle) + (py - cy) * Math.cos(angle));
	}
}
