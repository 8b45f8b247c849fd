package app.serializers;

import Dd.f0_2;

import Ed.C_2;
import Ed.s_2;
import Ed.v_2;
import Ed.z_2;

import models.LoginErrorTitle;
import models.StreamType;
import models.StreamStatus;
import models.NotificationKind;

import Xc.E_2;

import android.os.LocaleList;

import androidx.lifecycle.a0_2;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import x0.x_2;

import components.DefaultComponents;
import network.HttpFetcherFactory;
import network.NetworkServiceTarget;
import extensions.ExtensionServiceTarget;
import app.navigation2.MultiLambda;
import navigation.SavedStateViewModel;
import domain.PolymorphicModel;
import domain.PolymorphicPayload;

/**
 * One Function0 covers many suppliers; caseIndex picks what invoke returns, and any index outside
 * 0 to 28 yields Unit.
 */
public final class ServiceProvider implements Function0 {
    public final int caseIndex;

    public ServiceProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases such as 2, 22 to 28 build a new object on every call, while cases returning static
        // fields share one value.
        switch (this.caseIndex) {
            case 0:
                // The names array matches values() by position and needs one annotation entry per
                // constant, here two.
                return f0_2.e("com.fenvivia.persona.domain.model.firestore.UserRoleType", UserRoleType.values(),
                        new String[]{"mainStreamer", "viewer"}, new Annotation[][]{null, null});
            case 1:
                return DefaultComponents.INSTANCE;
            case 2:
                {
                    // Each invocation of this case creates its own OkHttpClient.
                    OkHttpClient client = new OkHttpClient();
                    return new HttpFetcherFactory(client);
                }
            case 3:
                {
                    // Reading the static field initializes the class before the instance is built
                    Y1.f_2 empty = Y1.f_2.b;
                    LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
                    return new Y1.f_2(new Y1.g_2(adjustedDefault));
                }
            case 4:
                return Unit.INSTANCE;
            case 5:
                return C_2.b;
            case 6:
                return v_2.b;
            case 7:
                return s_2.b;
            case 8:
                return z_2.b;
            case 9:
                return Ed.g_2.b;
            case 10:
                // This case always throws, so it has no value to supply.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                return Unit.INSTANCE;
            case 12:
                {
                    Iterator iterator;
                    // Any failure while building the iterator is rethrown as
                    // ServiceConfigurationError with the original cause kept.
                    try {
                        iterator = Arrays.asList(new NetworkServiceTarget[]{new NetworkServiceTarget()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return E_2.S(Yc.n_2.j(Yc.l_2.b(iterator)));
                }
            case 13:
                {
                    Iterator iterator;
                    try {
                        // The array is empty, so the iterator yields no ExtensionServiceTarget.
                        iterator = Arrays.asList(new ExtensionServiceTarget[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return E_2.S(Yc.n_2.j(Yc.l_2.b(iterator)));
                }
            case 14:
                x_2 owner = J2.a_2.a;

                // The static field is read first, then this case always returns null.
                return null;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Three names for three constants; adding a constant needs a matching name and a
                // null annotation entry.
                return f0_2.e("org.openapitools.client.models.InAppNotificationNotificationType", NotificationKind.values(),
                        new String[]{"newFollower", "gotReactionOnTimelinePost", "gotCommentOnTimelinePost"},
                        new Annotation[][]{null, null, null});
            case 17:
                return f0_2.e("org.openapitools.client.models.PostV2AuthLogin403Response.Title", LoginErrorTitle.values(),
                        new String[]{"userNotRegistered", "banned", "v1UserNotRegistered"},
                        new Annotation[][]{null, null, null});
            case 18:
                return f0_2.e("org.openapitools.client.models.PostV2StreamsRequestStream.Type", StreamType.values(),
                        new String[]{"normal", "collaboration"}, new Annotation[][]{null, null});
            case 19:
                // Six names map to the six constants by position, each with a null annotation
                // entry.
                return f0_2.e("org.openapitools.client.models.Stream.Status", StreamStatus.values(),
                        new String[]{"settingUp", "open", "closed", "dataCollected", "setupTimeout",
                        "dataCollectionFailed"}, new Annotation[][]{null, null, null, null, null, null});
            case 20:
                System.exit(0);
                // This line runs only if System.exit returns, which it does not when the exit
                // succeeds.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Cases 22 and 26 return separate but equal-looking instances for
                // PolymorphicModel; 23, 27 and 28 do the same for PolymorphicPayload.
                return new zd.d_2(Reflection.getOrCreateKotlinClass(PolymorphicModel.class), new Annotation[0]);
            case 23:
                return new zd.d_2(Reflection.getOrCreateKotlinClass(PolymorphicPayload.class), new Annotation[0]);
            case 24:
                return new a0_2();
            case 25:
                {
                    I2.e_2 initializerBuilder = new I2.e_2(0);
                    MultiLambda initializer = new MultiLambda(3);
                    // The view model class is registered with its initializer before b() produces
                    // the result.
                    initializerBuilder.a(Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), initializer);
                    return initializerBuilder.b();
                }
            case 26:
                return new zd.d_2(Reflection.getOrCreateKotlinClass(PolymorphicModel.class), new Annotation[0]);
            case 27:
                return new zd.d_2(Reflection.getOrCreateKotlinClass(PolymorphicPayload.class), new Annotation[0]);
            case 28:
                return new zd.d_2(Reflection.getOrCreateKotlinClass(PolymorphicPayload.class), new Annotation[0]);
            default:
                return Unit.INSTANCE;
        }
    }
}
