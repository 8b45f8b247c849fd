/*
 * Per-activity component that tells Hilt's default view model factory which view model classes it
 * may create and how to build their view-model-scoped component. getHiltInternalFactoryFactory
 * pairs the key map from getViewModelKeys with a fresh ViewModelComponentBuilder. That builder
 * records the SavedStateHandle it is given. On build it creates a PersonaViewModel from the two
 * parent components held here plus new module objects.
 */
package app.persona;

import androidx.lifecycle.SavedStateHandle;
import app.platform.DialogTemplates;
import app.platform.PlatformModule;
import app.platform.ServiceDispatcher;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class FlagRegistry extends BaseComponent {
    /**
     * Both parents are passed unchanged into each PersonaViewModel built below.
     */
    public final SingletonComponent config;
    public final ApplicationComponent store;

    /**
     * Called by ApplicationComponent's activity builder once per build, with the singleton and
     * retained components.
     */
    public FlagRegistry(SingletonComponent singletonComponent, ApplicationComponent applicationComponent) {
        this.config = singletonComponent;
        this.store = applicationComponent;
    }

    /**
     * Builds a new map and wrapper on each call; nothing is cached.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The keys are the class names of the view models PersonaViewModel's map binds, the
        // expected size their count. Keep them in step when adding keys.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(41);
        // One shared Boolean object serves as every value.
        Boolean flag = Boolean.TRUE;
        // Every key maps to TRUE. build() rejects duplicate keys, so each string must stay unique.
        ImmutableMap flagsMap = builder.put("app.tracking.TrackingViewModel", flag)
                .put("app.media.MediaViewModel", flag).put("app.contacts.ContactsViewModel", flag)
                .put("app.onboarding.OnboardingViewModel", flag).put("app.launch.AppLaunchViewModel", flag)
                .put("app.settings.SettingsViewModel", flag).put("app.about.AboutViewModel", flag)
                .put("app.confirmation.ConfirmationViewModel", flag).put("app.dateofbirth.DateOfBirthViewModel", flag)
                .put("profile.displayname.DisplayNameViewModel", flag).put("app.profile3.SignInViewModel", flag)
                .put("dialog.DialogViewModel", flag).put("app.legal.LegalViewModel", flag)
                .put("app.home.HomeViewModel", flag).put("app.profile2.FollowerListViewModel", flag)
                .put("app.profile3.MyProfileInviteLinkViewModel", flag).put("app.profile3.MyProfileViewModel", flag)
                .put("notifications.NotificationsViewModel", flag).put("profile.ProfileViewModel", flag)
                .put("app.profile4.SignInViewModel", flag).put("app.persona.MainViewModel", flag)
                .put("profile.photo.ProfilePhotoViewModel", flag).put("app.stats.StatsViewModel", flag)
                .put("app.cytalix.CytaLixViewModel", flag).put("app.timeline.DraneTraImageViewModel", flag)
                .put("app.reactions.GalvaTorViewModel", flag).put("app.profile.ProfileInputViewModel", flag)
                .put("app.review.ReviewViewModel", flag).put("app.signin.SignInViewModel", flag)
                .put("app.signin2.SignInViewModel", flag).put("app.streaming2.StreamingViewModel", flag)
                .put("app.streaming3.StreamingViewModel", flag).put("app.maintenance.MaintenanceViewModel", flag)
                .put("app.share.ShareViewModel", flag).put("app.facetracking.FaceTrackingViewModel", flag)
                .put("app.register.UsernameViewModel", flag).put("app.live.room.RoomViewModel", flag)
                .put("app.dranetra.TimelineViewModel", flag)
                .put("app.post.viewmodel.PostDetailsViewModel", flag).put("app.comments.CommentViewModel", flag)
                .put("coinlist.ui.CoinListViewModel", flag).put("app.coin.CoinListViewModel", flag)
                .put("app.links.SupportViewModel", flag).build();
        // LazyClassKeyMap lets callers query by Class while the keys stay class-name strings, so
        // none of these classes has to be loaded to build the map.
        return LazyClassKeyMap.of(flagsMap);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both getters afresh, so each factory factory gets its own new map and its own
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Hilt's view model factory builds one PersonaViewModel per view model, with its saved state.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder per call, so a handle set on one builder never reaches another.
        return new ViewModelComponentBuilder() {
            // Starts null and stays null unless savedStateHandle is called before build.
            SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // A later call replaces the handle; build uses whichever one is held at that
                // moment.
                savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                // The lifecycle is dropped; the PersonaViewModel is built without it.
                return this;
            }

            // Every call builds a new PersonaViewModel with new providers. Because of the
            // constructor's parameter order, the first two PlatformModules become platformF and
            // platformG, the ServiceDispatcher becomes serviceDispatcher, the third PlatformModule
            // becomes platformD and the fourth becomes platformB.
            @Override
            public ViewModelComponent build() {
                // The modules hold no state; ServiceDispatcher's kind is never read as a module.
                return new PersonaViewModel(config, store, new PlatformModule(), new PlatformModule(), new ServiceDispatcher(0), new PlatformModule(), new DialogTemplates(), new PlatformModule(), savedStateHandle);
            }
        };
    }
}
