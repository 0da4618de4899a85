// Stand-in for the obfuscated build of PugNotification that the app calls (only its one-letter names):
// a thin notification builder on support-v4's NotificationCompat.Builder, posted through the
// NotificationManager. Chain: c.a(context).a() -> Load; Load: a(String) title, b(String) message,
// c(String) ticker, b(int) small icon, c(int) large icon (a drawable resource), a(Class, Bundle)
// opens that activity with the bundle on a tap, a(int) accent color (a color resource), a(boolean)
// auto-cancel, a(Uri) sound, a() -> Simple; Simple.a() posts the notification under a new id.
package a.a.a.a.a;

import java.util.concurrent.atomic.AtomicInteger;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

public class c {

	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private final Context context;

	private c(Context context) {
		this.context = context;
	}

	public static c a(Context context) {
		return new c(context);
	}

	public Load a() {
		return new Load(context);
	}

	public static class Load {
		private final Context context;
		private final NotificationCompat.Builder builder;

		Load(Context context) {
			this.context = context;
			this.builder = new NotificationCompat.Builder(context);
		}

		public Load a(String title) {
			builder.setContentTitle(title);
			return this;
		}

		public Load b(String message) {
			builder.setContentText(message);
			return this;
		}

		public Load c(String ticker) {
			builder.setTicker(ticker);
			return this;
		}

		public Load b(int smallIcon) {
			builder.setSmallIcon(smallIcon);
			return this;
		}

		public Load c(int largeIcon) {
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
			return this;
		}

		public Load a(Class<?> activity, Bundle extras) {
			Intent intent = new Intent(context, activity);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (extras != null) {
				intent.putExtras(extras);
			}
			int flags = PendingIntent.FLAG_UPDATE_CURRENT;
			if (Build.VERSION.SDK_INT >= 23) {
				flags |= PendingIntent.FLAG_IMMUTABLE;
			}
			builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags));
			return this;
		}

		public Load a(int color) {
			builder.setColor(context.getResources().getColor(color));
			return this;
		}

		public Load a(boolean autoCancel) {
			builder.setAutoCancel(autoCancel);
			return this;
		}

		public Load a(Uri sound) {
			builder.setSound(sound);
			return this;
		}

		public Simple a() {
			return new Simple(context, builder);
		}
	}

	public static class Simple {
		private final Context context;
		private final NotificationCompat.Builder builder;

		Simple(Context context, NotificationCompat.Builder builder) {
			this.context = context;
			this.builder = builder;
		}

		public void a() {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			manager.notify(NEXT_ID.getAndIncrement(), builder.build());
		}
	}
}
