/*
 * Glide RequestListener for thumbnail loads whose callbacks only check their arguments and then
 * return false. Returning false tells Glide the event was not handled, so Glide goes on with its
 * normal behavior: the target shows the loaded image, or the request's error handling runs on
 * failure. Every kind takes the same path in both callbacks.
 */
package app.filelist;

import android.graphics.drawable.Drawable;

/**
 * Glide request listener used when loading item thumbnails.
 */
public final class GlideTargetListener implements com.bumptech.glide.request.RequestListener {
	/**
	 * Selects a switch branch in each callback; every branch does the same checks.
	 */
	public final int kind;

	public GlideTargetListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
		switch (kind) {
			case 0:
				q8.a_2.r(target, "target");
				break;
			case 1:
				q8.a_2.r(target, "target");
				break;
			case 2:
				q8.a_2.r(target, "target");
				break;
			case 3:
				q8.a_2.r(target, "target");
				break;
			default:
				q8.a_2.r(target, "target");
				break;
		}
		// false lets Glide carry on with its own failure handling for the target.
		return false;
	}

	@Override
	public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		switch (kind) {
			case 0:
				// Casts the resource to Drawable, so this listener only fits requests that produce
				// Drawables; any other resource type throws ClassCastException.
				handleResource((Drawable) resource, model, dataSource);
				break;
			case 1:
				handleResource((Drawable) resource, model, dataSource);
				break;
			case 2:
				handleResource((Drawable) resource, model, dataSource);
				break;
			case 3:
				handleResource((Drawable) resource, model, dataSource);
				break;
			default:
				handleResource((Drawable) resource, model, dataSource);
				break;
		}
		// false lets Glide set the resource into the target as usual.
		return false;
	}

	/**
	 * Only checks model and dataSource and always returns false; onResourceReady ignores the
	 * result.
	 */
	public final boolean handleResource(Drawable drawable, Object model, com.bumptech.glide.load.DataSource dataSource) {
		switch (kind) {
			case 0:
				q8.a_2.r(model, "model");
				q8.a_2.r(dataSource, "dataSource");
				break;
			case 1:
				q8.a_2.r(model, "model");
				q8.a_2.r(dataSource, "dataSource");
				break;
			case 2:
				q8.a_2.r(model, "model");
				q8.a_2.r(dataSource, "dataSource");
				break;
			case 3:
				q8.a_2.r(model, "model");
				q8.a_2.r(dataSource, "dataSource");
				break;
			default:
				q8.a_2.r(model, "model");
				q8.a_2.r(dataSource, "dataSource");
				break;
		}

		return false;
	}
}
