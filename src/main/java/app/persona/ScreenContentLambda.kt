package app.persona

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.graph.GraphLambda as BoundCallback
import cards.InviteCardContent
import catalog.CatalogTitle
import com.fenvivia.avvy.PersonaActivity
import format.TextLimits
import app.home.HomeViewModel
import app.persona.ReviewState as PersonaUiState
import app.profile3.ProfileInviteAction as InviteAction
import invite.InviteButtonContents
import app.profile3.MyProfileInviteLinkState as InviteState
import app.profile3.MyProfileInviteLinkViewModel as InviteViewModel
import notifications.FollowerListScreen as ListActions
import notifications.NotificationState as ListViewModel
import locals.LocalPersonaViewModel
import palette.Palette
import theme.Dimens
import theme.appColors
import ui.Avatar
import ui.HomeEffects

@Composable
internal fun PersonaScaffoldContent(
    navController: NavHostController,
    activity: PersonaActivity,
    uiState: MutableState<PersonaUiState>,
    uri: Uri?
) {
    // hiltViewModel resolves against the current ViewModelStoreOwner, so recompositions reuse the
    // same instance rather than creating a new one.
    val homeViewModel: HomeViewModel = hiltViewModel()
    // This is called before the noSecurityIssue check, so the home effects run even while the
    // content is hidden.
    HomeEffects(homeViewModel)
    // When noSecurityIssue turns false, the navigation leaves composition, which cancels its
    // navigation event collection.
    if (uiState.value.noSecurityIssue) {
        // Every composable under PersonaNavigation, including the graph's destinations, can read
        // the activity's persona view model through LocalPersonaViewModel.
        CompositionLocalProvider(LocalPersonaViewModel provides activity.personaViewModel) {
            PersonaNavigation(navController, activity, uri, uiState)
        }
    }
}

@Composable
internal fun LibraryTitleText(
    title: CatalogTitle,
    typography: Typography,
    palette: Palette,
    limits: TextLimits
) {
    // Truncation follows the given limits, so the same title can be clipped differently on
    // different screens.
    Text(
        text = title.text,
        color = palette.primaryText,
        overflow = limits.overflow,
        maxLines = limits.maxLines,
        style = typography.titleLarge
    )
}

@Composable
internal fun InviteScreenContent(
    innerPadding: PaddingValues,
    background: Brush,
    inviteState: InviteState,
    inviteViewModel: InviteViewModel,
    context: Context
) {
    // The brush paints behind the whole screen, and the same brush is handed to the card content
    // below.
    Box(modifier = Modifier.fillMaxSize().background(background)) {
        // The top inset adds the scaffold's inner top padding to screenPadding so content clears
        // the top bar; for example, 64.dp plus 16.dp gives 80.dp. No bottom inset is applied.
        Column(
            modifier = Modifier.padding(
                start = Dimens.screenPadding,
                top = innerPadding.calculateTopPadding() + Dimens.screenPadding,
                end = Dimens.screenPadding
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifier order matters here. Clipping before background makes the accent fill a
            // circle of avatarSize, and the later padding insets the avatar inside that circle.
            Box(
                modifier = Modifier
                    .size(Dimens.avatarSize)
                    .clip(CircleShape)
                    .background(appColors().accent)
                    .padding(Dimens.avatarPadding)
                    .zIndex(0f)
            ) {
                // Without the args' icon URL the avatar gets an empty Uri.
                val avatarUri = inviteState.args?.userIconUrl?.let { Uri.parse(it) } ?: Uri.EMPTY
                Avatar(Modifier.clip(CircleShape), avatarUri, Dimens.avatarSize)
            }

            // offset moves the card up only when drawn, not in layout. At equal zIndex a later
            // sibling draws over an earlier one, so the card's top edge covers the avatar's lower
            // part.
            Card(
                modifier = Modifier.fillMaxWidth().offset(x = 0.dp, y = -Dimens.cardOverlap),
                shape = RoundedCornerShape(Dimens.cardCornerRadius),
                colors = CardDefaults.cardColors(containerColor = appColors().accent)
            ) {
                InviteCardContent(inviteState, background)
            }

            // The row repeats the card's negative offset because offset does not shift layout;
            // without it, the gap left under the card would show between card and buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(x = 0.dp, y = -Dimens.cardOverlap)
                    .padding(vertical = Dimens.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                // Both buttons have weight 1f, so they split the row width equally after the
                // spacedBy gap. They differ only in the last InviteAction argument and their
                // content.
                Button(
                    onClick = InviteAction(inviteViewModel, context, 0),
                    modifier = c_2.p(Modifier.weight(1f)),
                    shape = RoundedCornerShape(Dimens.buttonCornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = appColors().accent),
                    content = InviteButtonContents.primaryContent
                )
                Button(
                    onClick = InviteAction(inviteViewModel, context, 1),
                    modifier = c_2.p(Modifier.weight(1f)),
                    shape = RoundedCornerShape(Dimens.buttonCornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = appColors().accent),
                    content = InviteButtonContents.secondaryContent
                )
            }
        }
    }
}

@Composable
internal fun RefreshableItemList(
    padding: PaddingValues,
    listState: LazyListState,
    listViewModel: ListViewModel,
    listActions: ListActions
) {
    // Start and end padding are resolved as left-to-right whatever the actual layout direction is,
    // and the bottom inset is not applied.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().accent)
            .padding(
                start = a_2.f(padding, LayoutDirection.Ltr),
                top = padding.calculateTopPadding(),
                end = padding.calculateEndPadding(LayoutDirection.Ltr)
            ),
        state = listState,
        content = { BoundCallback(16, listViewModel, listActions)(this) }
    )
}
