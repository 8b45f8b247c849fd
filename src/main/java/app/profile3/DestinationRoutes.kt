/*
 * Adds a createRoute extension to each of three destinations. Each one passes its nav args to
 * another route object's buildRoute.
 */
package app.profile3

import app.followers.FollowerListDestination
import app.myprofile.MyProfileDetailRoute
import app.myprofile.MyProfileEditRoute
import app.profile2.FollowerListNavArgs
import profile.ProfileRoute

// The routes ProfileActionHandler navigates to: each destination's route with its args filled in.

internal fun MyProfileEditDestination.createRoute(args: MyProfileEditNavArgs): String = MyProfileEditRoute.destination.buildRoute(args)

/**
 * The route is built from profile.ProfileRoute.spec, not from FollowerListDestination itself.
 */
internal fun FollowerListDestination.createRoute(args: FollowerListNavArgs): String = ProfileRoute.spec.buildRoute(args)

internal fun MyProfileInviteLinkDestination.createRoute(args: MyProfileInviteLinkNavArgs): String = MyProfileDetailRoute.destination.buildRoute(args)
