package net.minecraft;

/**
 * Stand-in for the toast manager and a shown toast.
 */
public class class_374 {
	public static class class_375 {
		private long shownSince = -1L;

		/**
		 * Milliseconds the toast has shown, from the first time it was drawn.
		 */
		public long method_61995() {
			long now = class_156.method_658();
			if (this.shownSince < 0L) {
				this.shownSince = now;
			}
			return now - this.shownSince;
		}
	}
}
