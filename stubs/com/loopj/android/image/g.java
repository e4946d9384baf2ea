// Stand-in for the SmartImageView library: the image loader (obfuscated name "g") that downloads
// images off the main thread.
package com.loopj.android.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class g {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Bumped by a(); a load started before the bump drops its result. */
    private static final AtomicInteger generation = new AtomicInteger();

    private g() {
    }

    /** Cancels every load in progress: their views keep what they show and hear nothing. */
    public static void a() {
        generation.incrementAndGet();
    }

    /** Downloads the image, then gives it (null on failure) to done on the main thread. */
    static void load(final String address, final Consumer<Bitmap> done) {
        final int started = generation.get();
        POOL.execute(() -> {
            final Bitmap bitmap = download(address);
            MAIN.post(() -> {
                if (generation.get() == started) {
                    done.accept(bitmap);
                }
            });
        });
    }

    private static Bitmap download(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException ex) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
