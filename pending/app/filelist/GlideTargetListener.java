package app.filelist;

import android.graphics.drawable.Drawable;

/**
 * Glide request listener used when loading item thumbnails.
 */
public final class GlideTargetListener implements i6.f {
	/**
	 * kind only selects a switch branch. Every branch does the same work, so any value behaves
	 * alike.
	 */
	public final int kind;

	public GlideTargetListener(int kind) {
		this.kind = kind;
	}

	/**
	 * Load failure: the exception is not used, and nothing else happens here.
	 */
	@Override
	public final void a(w5.b0_2 exception, j6.h target) {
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
	}

	/**
	 * Load success: the boolean that handleResource returns is discarded.
	 */
	@Override
	public final void b(Object resource, Object model, j6.h target, u5.a_2 dataSource, boolean isFirstResource) {
		switch (kind) {
			case 0:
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
	}

	/**
	 * Always returns false, whatever the kind, drawable or data source.
	 */
	public final boolean handleResource(Drawable drawable, Object model, u5.a_2 dataSource) {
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
