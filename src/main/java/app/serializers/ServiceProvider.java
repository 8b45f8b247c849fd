/*
 * Supplies values through one Function0 whose constructor index picks the branch that invoke()
 * runs. The branches return results of f0_2.e over enum constants and serial names, serial
 * descriptors for JSON element kinds, polymorphic serializers, network and locale objects, a view
 * model factory, or Unit. Nothing is cached here, so each invoke() call runs its branch again and
 * builds new objects wherever the branch constructs them. Two branches produce no value: one
 * throws and one ends the process.
 */
package app.serializers;

import Dd.f0_2;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import models.LoginErrorTitle;
import models.StreamType;
import models.StreamStatus;
import models.NotificationKind;

import coil3.util.Collections_jvmCommonKt;
import coil3.util.DecoderServiceLoaderTarget;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequencesKt;

import okhttp3.OkHttpClient;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import coil3.network.CacheStrategy;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;
import app.navigation2.MultiLambda;
import navigation.SavedStateViewModel;
import domain.PolymorphicModel;
import domain.PolymorphicPayload;

public final class ServiceProvider implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own branches, and every other value,
     * negative ones included, falls to the default.
     */
    public final int caseIndex;

    public ServiceProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The arguments are the serial name, the UserRoleType constants, two serial names
                // and two null annotation entries, one for each name.
                return f0_2.e("com.fenvivia.persona.domain.model.firestore.UserRoleType", UserRoleType.values(),
                        new String[]{"mainStreamer", "viewer"}, new Annotation[][]{null, null});
            case 1:
                return CacheStrategy.DEFAULT;
            case 2:
                {
                    // A new OkHttpClient with default settings is built on every call, so repeated
                    // calls don't share one client.
                    OkHttpClient client = new OkHttpClient();
                    return OkHttpNetworkFetcher.asNetworkClient(client);
                }
            case 3:
                {
                    // Reading the static field initializes the class before the instance is built
                    LocaleListCompat empty = LocaleListCompat.getEmptyLocaleList();
                    LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
                    // The platform default locale list is wrapped so that callers can use the
                    // compat API on it.
                    return LocaleListCompat.wrap(adjustedDefault);
                }
            case 4:
                // Returns Unit, as branches 11, 15 and 21 and the default also do.
                return Unit.INSTANCE;
            case 5:
                // Each of branches 5 to 9 returns the serial descriptor of one JSON element
                // serializer, read from its singleton on every call.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 6:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 7:
                // JsonLiteralSerializer is private to the library; its descriptor is this one.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 8:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 9:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 10:
                // Always throws, so a caller invoking this branch gets an IllegalStateException
                // instead of a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                return Unit.INSTANCE;
            case 12:
                {
                    Iterator iterator;
                    try {
                        // Builds an iterator over a one-element list that holds a new
                        // OkHttpNetworkFetcherServiceLoaderTarget.
                        iterator = Arrays.asList(new OkHttpNetworkFetcherServiceLoaderTarget[]{new OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                    } catch (Throwable e) {
                        // Any Throwable is rethrown as ServiceConfigurationError, with the same
                        // message and the original as its cause.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    // The iterator becomes a sequence, then a list, then passes through
                    // toImmutableList. Here the list has one element; in branch 13 it has none.
                    return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
                }
            case 13:
                {
                    Iterator iterator;
                    try {
                        // The array is empty, so the iterator yields no DecoderServiceLoaderTarget.
                        iterator = Arrays.asList(new DecoderServiceLoaderTarget[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
                }
            case 14:
                // Reading the singleton field initializes its class; the branch then returns null
                // as its value.
                LocalViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE;

                return null;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Same argument shape as branch 0, here with three NotificationKind serial names
                // and three null annotation entries.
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
                // Six status names paired with six null annotation entries.
                return f0_2.e("org.openapitools.client.models.Stream.Status", StreamStatus.values(),
                        new String[]{"settingUp", "open", "closed", "dataCollected", "setupTimeout",
                        "dataCollectionFailed"}, new Annotation[][]{null, null, null, null, null, null});
            case 20:
                // Ends the process with status 0, and System.exit does not return normally.
                System.exit(0);
                // The compiler can't tell that exit halts, so this throw gives the branch a
                // terminating statement. It would run only if exit returned.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Each PolymorphicSerializer branch, 22, 23 and 26 to 28, creates a new instance
                // for PolymorphicModel or PolymorphicPayload with no annotations.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PolymorphicModel.class), new Annotation[0]);
            case 23:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PolymorphicPayload.class), new Annotation[0]);
            case 24:
                return new SavedStateHandlesVM();
            case 25:
                {
                    // Produces a factory with one initializer, a MultiLambda built with 3,
                    // registered for SavedStateViewModel.
                    InitializerViewModelFactoryBuilder initializerBuilder = new InitializerViewModelFactoryBuilder();
                    MultiLambda initializer = new MultiLambda(3);
                    // The view model class is registered with its initializer before build() produces
                    // the result.
                    initializerBuilder.addInitializer(Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), (kotlin.jvm.functions.Function1) initializer);
                    return initializerBuilder.build();
                }
            case 26:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PolymorphicModel.class), new Annotation[0]);
            case 27:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PolymorphicPayload.class), new Annotation[0]);
            case 28:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PolymorphicPayload.class), new Annotation[0]);
            default:
                return Unit.INSTANCE;
        }
    }
}
