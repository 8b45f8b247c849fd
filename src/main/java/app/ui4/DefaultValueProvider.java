/*
 * Returns one of many fixed values chosen by the kind given at construction. Most kinds return
 * Unit; others build theme objects, a number, a disk cache or a sample comment list, while kind 5
 * throws and kinds 18 and 19 end the process. Each invoke builds a new object where one is built,
 * so a caller that needs one shared instance must keep it itself.
 */
package app.ui4;

import Id.C_2;
import Id.q_2;
import Id.x_2;

import android.net.Uri;
import android.os.StatFs;

import hd.S_2;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.z_2;
import kotlin.jvm.functions.Function0;

import notifications.NotificationsKt;

import s4.r_2;

import t0.v3_2;

import app.maintenance.MaintenanceHolder;

import feature.post_timeline.model.PostCommentModel;

import j6.AppColors;
import j6.ColorPalette;
import j6.ThemeTypography;

public final class DefaultValueProvider implements Function0 {

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        switch(this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                // Invoking kind 5 always fails, so any caller that reaches it gets this exception
                // rather than a value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12: {
                return AppColors.create(new ColorPalette());
            }
            case 13: {
                value = new ThemeTypography(new v3_2(null, 0x7FFF));
                // Kinds 13 to 15 break out to the shared return at the end; the other kinds return
                // directly.
                break;
            }
            case 14: {
                value = new MaintenanceHolder();
                break;
            }
            case 15: {
                value = androidx.compose.foundation.layout.a_2.a(3, 0.0f);
                break;
            }
            case 16: {
                // Returned boxed as an Integer.
                return 2;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 18: {
                System.exit(0);
                // Reached only if System.exit returns; the throw also ends the case so control
                // cannot go on into kind 19.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 19: {
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 20: {
                return r_2.a;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 22: {
                x_2 fileSystem = q_2.a;
                od.e_2 dispatcher = S_2.a;
                od.d_2 cleanupDispatcher = od.d_2.c;
                C_2 cacheDirectory = q_2.b.e("coil3_disk_cache");
                // Fallback of 0xA00000 = 10,485,760 bytes (10 MiB), kept if anything in the try
                // block throws.
                long maxSize = 0xA00000L;
                // Size the disk cache at 2% of the volume, clamped between 10 MiB and 250 MiB.
                try {
                    File directory = cacheDirectory.f();
                    directory.mkdir();
                    StatFs stats = new StatFs(directory.getAbsolutePath());
                    // Volume bytes are block size times block count; for example 4096-byte blocks
                    // times 25,000,000 blocks is 102,400,000,000 bytes, 2% of which is
                    // 2,048,000,000, above the 0xFA00000 = 262,144,000 upper bound passed here.
                    maxSize = Wc.k_2.g(((long)(0.02 * (((double)(((long)stats.getBlockSizeLong()) * stats.getBlockCountLong()))))), 0xA00000L, 0xFA00000L);
                }
                catch(Exception ignored) {
                }

                return new v4.h_2(maxSize, fileSystem, cacheDirectory, cleanupDispatcher);
            }
            default: {
                // Every other kind returns a new list of three identical sample comments whose two
                // timestamps come from nowInstant at the moment of the call.
                return z_2.k(new PostCommentModel[]{new PostCommentModel("", NotificationsKt.nowInstant(), NotificationsKt.nowInstant(), "Hello, world!", "", Uri.parse("https://fakeimg.pl/300x300"), "Sample User", "sampleuser"), new PostCommentModel("", NotificationsKt.nowInstant(), NotificationsKt.nowInstant(), "Hello, world!", "", Uri.parse("https://fakeimg.pl/300x300"), "Sample User", "sampleuser"), new PostCommentModel("", NotificationsKt.nowInstant(), NotificationsKt.nowInstant(), "Hello, world!", "", Uri.parse("https://fakeimg.pl/300x300"), "Sample User", "sampleuser")});
            }
        }

        return value;
    }
}
