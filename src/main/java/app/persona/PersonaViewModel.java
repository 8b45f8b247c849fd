/*
 * View-model-scoped component that owns the dependency providers the app's view models are built
 * from and hands them to Hilt through two lookup maps. The constructor stores the modules and
 * saved state, then creates one DependencyProvider per index, each given the singleton component
 * and this instance. getHiltViewModelMap offers those providers keyed by view model class name,
 * and getHiltViewModelAssistedMap offers factories for the four view models that take extra
 * arguments when created. Shared dependencies sit behind DoubleCheck or SingleCheck, so repeated
 * get() calls on one wrapper return a cached object within this instance.
 */
package app.persona;

import app.platform.DialogTemplates;
import app.platform.PlatformModule;
import app.platform.ServiceDispatcher;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SingleCheck;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds this view model's dependency providers, indexed 0 to 52. Each is built from the singleton
 * component, this instance and its own index; a dependency field's name carries that index, a
 * provider field is named for what it supplies to DependencyProvider.
 */
public final class PersonaViewModel extends BaseViewModel {
    /**
     * Comes from the constructor's fifth parameter; FlagRegistry passes a new ServiceDispatcher
     * built with 0.
     */
    public final ServiceDispatcher serviceDispatcher;
    /**
     * Receives the constructor's last PlatformModule parameter, which is the fourth PlatformModule
     * that FlagRegistry passes.
     */
    public final PlatformModule platformB;
    /**
     * The handle FlagRegistry's builder recorded, or null if none was set before build.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * platformD comes from the constructor's sixth parameter, the third PlatformModule that
     * FlagRegistry passes.
     */
    public final PlatformModule platformD;
    /**
     * Comes from the constructor's seventh parameter, a new DialogTemplates from FlagRegistry.
     */
    public final DialogTemplates dialogTemplates;
    public final PlatformModule platformF;
    public final PlatformModule platformG;
    /**
     * Each Provider field wraps one index in DoubleCheck or SingleCheck and keeps a single result
     * per PersonaViewModel. The DependencyProvider fields are bare, and those are what
     * getHiltViewModelMap hands out.
     */
    public final Provider analyticsTrackerProvider;
    /**
     * Each bare DependencyProvider field backs exactly one entry of getHiltViewModelMap; this one
     * backs the tracking view model.
     */
    public final DependencyProvider dependency0;
    public final DependencyProvider dependency2;
    /**
     * Index 4, DoubleCheck-wrapped; the constructor builds it right after index 2 and before 3.
     */
    public final Provider profileUseCaseProvider;
    public final DependencyProvider dependency3;
    public final DependencyProvider dependency5;
    public final Provider authUseCaseWithoutAuthProvider;
    public final DependencyProvider dependency6;
    public final DependencyProvider dependency8;
    public final DependencyProvider dependency9;
    public final Provider appDispatchersProvider;
    public final DependencyProvider dependency10;
    public final DependencyProvider dependency12;
    public final DependencyProvider dependency13;
    public final DependencyProvider dependency14;
    /**
     * Index 16, built between 14 and 15 in the constructor.
     */
    public final Provider forumPostRepositoryProvider;
    public final DependencyProvider dependency15;
    public final DependencyProvider dependency17;
    public final DependencyProvider dependency18;
    public final DependencyProvider dependency19;
    public final Provider blockUseCaseProvider;
    public final Provider snackbarEventsProvider;
    /**
     * The two assisted factories are not indexed providers, and getHiltViewModelAssistedMap
     * returns them as they are.
     */
    private final CoinListSheetFactory coinListSheetFactory;
    /**
     * Holds a lambda built in the constructor, which captures the singletonComponent argument
     * rather than a field.
     */
    private final app.coin.CoinListViewModelFactory coinListViewModelFactory;
    public final DependencyProvider dependency20;
    public final DependencyProvider dependency23;
    public final DependencyProvider dependency24;
    public final DependencyProvider dependency25;
    public final DependencyProvider dependency26;
    public final DependencyProvider dependency27;
    public final DependencyProvider dependency28;
    public final DependencyProvider dependency29;
    public final DependencyProvider dependency30;
    public final DependencyProvider dependency31;
    public final DependencyProvider dependency32;
    public final DependencyProvider dependency33;
    public final DependencyProvider dependency34;
    public final DependencyProvider dependency35;
    public final DependencyProvider dependency36;
    public final DependencyProvider dependency37;
    public final Provider blockedUsersStoreProvider;
    public final DependencyProvider dependency38;
    public final DependencyProvider dependency40;
    public final DependencyProvider dependency41;
    /**
     * Indices 43 and 44 are both DoubleCheck-wrapped and built back to back.
     */
    public final Provider forumMessageRepositoryProvider;
    public final Provider forumRepositoryProvider;
    public final DependencyProvider dependency42;
    public final DependencyProvider dependency45;
    public final DependencyProvider dependency46;
    public final DependencyProvider dependency52;
    public final DependencyProvider dependency53;
    /**
     * provider47 and provider50 supply the assisted factories for post details and comments.
     */
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider50;
    /**
     * provider51 is SingleCheck-wrapped like 47 to 50 and is built last in the constructor.
     */
    public final Provider provider51;

    /**
     * Four parameters share the PlatformModule type, and their order differs from the field order.
     * A swap at the call site therefore compiles without error.
     */
    public PersonaViewModel(SingletonComponent singletonComponent, ApplicationComponent applicationComponent, PlatformModule platformF, PlatformModule platformG, ServiceDispatcher serviceDispatcher, PlatformModule platformD, DialogTemplates dialogTemplates, PlatformModule platformB, SavedStateHandle savedStateHandle) {
        // The plain fields are assigned first because every provider below receives this. These
        // seven fields are the only ones already set when the providers are built.
        this.serviceDispatcher = serviceDispatcher;
        // These assignments only copy arguments; none of them reads another field.
        this.platformB = platformB;
        this.savedStateHandle = savedStateHandle;
        this.platformD = platformD;
        this.dialogTemplates = dialogTemplates;
        this.platformF = platformF;
        // platformF and platformG are the constructor's first and second PlatformModule
        // parameters.
        this.platformG = platformG;
        // Each provider is created while the fields after it are still null, so a provider reading
        // this during construction would see null there. Indices 1, 4, 7, 11, 16, 21, 22, 39, 43
        // and 44 are wrapped by DoubleCheck.provider. Each is built just before its lower neighbour, for
        // example 1 before 0 and 4 before 3.
        this.analyticsTrackerProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 1));
        // Providers stored without a wrapper are used exactly as built. Moving an index into or
        // out of a wrapper changes how that index is supplied.
        this.dependency0 = new DependencyProvider(singletonComponent, this, 0);
        // A bare provider caches nothing here, so each get() on dependency2 yields whatever
        // DependencyProvider builds for index 2 on that call.
        this.dependency2 = new DependencyProvider(singletonComponent, this, 2);
        // Stored as Provider rather than DependencyProvider because DoubleCheck.provider returns
        // its own wrapper around the one it is given.
        this.profileUseCaseProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 4));
        this.dependency3 = new DependencyProvider(singletonComponent, this, 3);
        this.dependency5 = new DependencyProvider(singletonComponent, this, 5);
        this.authUseCaseWithoutAuthProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 7));
        this.dependency6 = new DependencyProvider(singletonComponent, this, 6);
        this.dependency8 = new DependencyProvider(singletonComponent, this, 8);
        this.dependency9 = new DependencyProvider(singletonComponent, this, 9);
        this.appDispatchersProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 11));
        this.dependency10 = new DependencyProvider(singletonComponent, this, 10);
        this.dependency12 = new DependencyProvider(singletonComponent, this, 12);
        this.dependency13 = new DependencyProvider(singletonComponent, this, 13);
        this.dependency14 = new DependencyProvider(singletonComponent, this, 14);
        this.forumPostRepositoryProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 16));
        this.dependency15 = new DependencyProvider(singletonComponent, this, 15);
        this.dependency17 = new DependencyProvider(singletonComponent, this, 17);
        this.dependency18 = new DependencyProvider(singletonComponent, this, 18);
        this.dependency19 = new DependencyProvider(singletonComponent, this, 19);
        this.blockUseCaseProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 21));
        // Indices 21 and 22 are both wrapped and built together, while index 20 is built only
        // after the two assisted factories below.
        this.snackbarEventsProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 22));
        // Unlike the indexed entries, this factory receives only the singleton component and this,
        // with no index.
        this.coinListSheetFactory = new CoinListSheetFactory(singletonComponent, this);
        // The lambda calls authSessionProvider.get() each time it creates a view model.
        // SingletonComponent wraps that provider in DoubleCheck, so every CoinListViewModel made
        // here shares one AuthSession and differs only in the bus passed in.
        this.coinListViewModelFactory = bus -> new app.coin.CoinListViewModel((app.account.AuthSession) singletonComponent.authSessionProvider.get(), bus);
        this.dependency20 = new DependencyProvider(singletonComponent, this, 20);
        this.dependency23 = new DependencyProvider(singletonComponent, this, 23);
        this.dependency24 = new DependencyProvider(singletonComponent, this, 24);
        this.dependency25 = new DependencyProvider(singletonComponent, this, 25);
        this.dependency26 = new DependencyProvider(singletonComponent, this, 26);
        this.dependency27 = new DependencyProvider(singletonComponent, this, 27);
        this.dependency28 = new DependencyProvider(singletonComponent, this, 28);
        this.dependency29 = new DependencyProvider(singletonComponent, this, 29);
        this.dependency30 = new DependencyProvider(singletonComponent, this, 30);
        this.dependency31 = new DependencyProvider(singletonComponent, this, 31);
        this.dependency32 = new DependencyProvider(singletonComponent, this, 32);
        this.dependency33 = new DependencyProvider(singletonComponent, this, 33);
        this.dependency34 = new DependencyProvider(singletonComponent, this, 34);
        this.dependency35 = new DependencyProvider(singletonComponent, this, 35);
        this.dependency36 = new DependencyProvider(singletonComponent, this, 36);
        this.dependency37 = new DependencyProvider(singletonComponent, this, 37);
        // Index 39 is built before 38, and 43 and 44 together before 42, following the
        // wrapped-first order.
        this.blockedUsersStoreProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 39));
        this.dependency38 = new DependencyProvider(singletonComponent, this, 38);
        this.dependency40 = new DependencyProvider(singletonComponent, this, 40);
        this.dependency41 = new DependencyProvider(singletonComponent, this, 41);
        this.forumMessageRepositoryProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 43));
        this.forumRepositoryProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, this, 44));
        this.dependency42 = new DependencyProvider(singletonComponent, this, 42);
        this.dependency45 = new DependencyProvider(singletonComponent, this, 45);
        this.dependency46 = new DependencyProvider(singletonComponent, this, 46);
        // Index 52 backs the timeline view model and 53 the support view model in
        // getHiltViewModelMap.
        this.dependency52 = new DependencyProvider(singletonComponent, this, 52);
        this.dependency53 = new DependencyProvider(singletonComponent, this, 53);
        // Indices 47 to 51 use SingleCheck.provider instead of DoubleCheck.provider. Keep that grouping when adding or
        // renumbering providers.
        this.provider47 = SingleCheck.provider(new DependencyProvider(singletonComponent, this, 47));
        this.provider48 = SingleCheck.provider(new DependencyProvider(singletonComponent, this, 48));
        this.provider49 = SingleCheck.provider(new DependencyProvider(singletonComponent, this, 49));
        this.provider50 = SingleCheck.provider(new DependencyProvider(singletonComponent, this, 50));
        // The constructor ends once index 51 is wrapped; no field is reassigned afterwards, since
        // all are final.
        this.provider51 = SingleCheck.provider(new DependencyProvider(singletonComponent, this, 51));
    }

    /**
     * Hilt's view model factory looks the requested class up here by its name, once FlagRegistry's
     * view model keys list it too. Each get() builds a new view model.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size only presizes the builder, and build() still throws if a class name is
        // put twice. Entries such as app.signin.SignInViewModel and app.signin2.SignInViewModel
        // stay distinct only through their full package names, and they are backed by indices 35
        // and 36.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(38);
        // Each value is the bare DependencyProvider itself, so nothing is built until Hilt calls
        // get() for that class. Every bare DependencyProvider field appears here once, and no
        // DoubleCheck or SingleCheck wrapper does.
        return LazyClassKeyMap.of(builder
                .put("app.tracking.TrackingViewModel", (Provider) dependency0)
                .put("app.media.MediaViewModel", (Provider) dependency2)
                .put("app.contacts.ContactsViewModel", (Provider) dependency3)
                .put("app.onboarding.OnboardingViewModel", (Provider) dependency5)
                .put("app.launch.AppLaunchViewModel", (Provider) dependency6)
                .put("app.settings.SettingsViewModel", (Provider) dependency8)
                .put("app.about.AboutViewModel", (Provider) dependency9)
                .put("app.confirmation.ConfirmationViewModel", (Provider) dependency10)
                .put("app.dateofbirth.DateOfBirthViewModel", (Provider) dependency12)
                .put("profile.displayname.DisplayNameViewModel", (Provider) dependency13)
                .put("app.profile3.SignInViewModel", (Provider) dependency14)
                .put("dialog.DialogViewModel", (Provider) dependency15)
                .put("app.legal.LegalViewModel", (Provider) dependency17)
                .put("app.home.HomeViewModel", (Provider) dependency18)
                .put("app.profile2.FollowerListViewModel", (Provider) dependency19)
                .put("app.profile3.MyProfileInviteLinkViewModel", (Provider) dependency20)
                .put("app.profile3.MyProfileViewModel", (Provider) dependency23)
                .put("notifications.NotificationsViewModel", (Provider) dependency24)
                .put("profile.ProfileViewModel", (Provider) dependency25)
                .put("app.profile4.SignInViewModel", (Provider) dependency26)
                .put("app.persona.MainViewModel", (Provider) dependency27)
                .put("profile.photo.ProfilePhotoViewModel", (Provider) dependency28)
                .put("app.stats.StatsViewModel", (Provider) dependency29)
                .put("app.cytalix.CytaLixViewModel", (Provider) dependency30)
                .put("app.timeline.DraneTraImageViewModel", (Provider) dependency31)
                .put("app.reactions.GalvaTorViewModel", (Provider) dependency32)
                .put("app.profile.ProfileInputViewModel", (Provider) dependency33)
                .put("app.review.ReviewViewModel", (Provider) dependency34)
                .put("app.signin.SignInViewModel", (Provider) dependency35)
                .put("app.signin2.SignInViewModel", (Provider) dependency36)
                .put("app.streaming2.StreamingViewModel", (Provider) dependency37)
                .put("app.streaming3.StreamingViewModel", (Provider) dependency38)
                .put("app.maintenance.MaintenanceViewModel", (Provider) dependency40)
                .put("app.share.ShareViewModel", (Provider) dependency41)
                .put("app.facetracking.FaceTrackingViewModel", (Provider) dependency42)
                .put("app.register.UsernameViewModel", (Provider) dependency45)
                .put("app.live.room.RoomViewModel", (Provider) dependency46)
                .put("app.dranetra.TimelineViewModel", (Provider) dependency52)
                .put("app.links.SupportViewModel", (Provider) dependency53)
                .build());
    }

    /**
     * The assisted view models' factories, handed to a hiltViewModel creation callback.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // A new map is built on every call. provider47.get() and provider50.get() run while the
        // map is built, before Hilt asks for either key. Because both are SingleCheck wrappers,
        // each later call returns the same cached factories. The two coin list factories go in as
        // they are, so their own creation logic runs only when Hilt uses them.
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>of("app.post.viewmodel.PostDetailsViewModel", provider47.get(), "app.comments.CommentViewModel", provider50.get(),
                "coinlist.ui.CoinListViewModel", coinListSheetFactory, "app.coin.CoinListViewModel", coinListViewModelFactory));
    }
}
