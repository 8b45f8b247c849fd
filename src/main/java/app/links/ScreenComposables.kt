/*
 * Renders one of several screen fragments with Jetpack Compose, chosen by `variant`. The fragments
 * are about links, settings rows, an onboarding skip button, a setup next action, prompt, dismiss
 * and confirm dialog buttons, license text, a date picker, social links, an image and a tab title.
 * Each call gets a scope, padding or Library, then the ComposerImpl, then change bits as a Number,
 * all typed Any?. The receiver is cast to the type that variant expects, so a receiver of the
 * wrong type makes the first call throw. Click handlers are stored in the composer's slot table
 * inside replace groups, so recompositions reuse them until the receiver instance changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.links

import actions.ActionReference
import app.about.AboutViewModel
import actions.ConfirmAction
import actions.ConfirmViewModel
import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import buttons.Buttons
import community.CommunityActions
import community.CommunityViewModel
import components.Components
import design.ButtonColors
import button.ButtonPadding
import design.ButtonSizes
import design.ButtonStyle
import design.DialogButtons
import design.PrimaryButton
import design.SecondaryButton
import dismiss.DismissAction
import font.FontFamily
import font.FontStyle
import font.FontWeights
import font.TypefaceFontFamily
import functions.Lambda3
import graphics.Colors
import graphics.Graphics
import image.AsyncImages
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.ColumnScope
import layout.PaddingValues
import layout.RowScope
import layout.Spacers
import libraries.Library
import librarystyle.LibraryTextStyle
import licenses.LicenseTransform
import material.DatePickerState
import material.DatePickers
import material.Texts
import measure.ContentScales
import media.ImageItem
import node.NodeSetters
import onboarding.OnboardingActions
import app.onboarding.OnboardingViewModel
import prompt.PromptController
import promptactions.PromptAction
import resources.Strings
import rows.SettingsRows
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableState
import runtime.Updater
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.isSkipping
import settings.SettingsActions
import app.settings.SettingsViewModel
import setup.SetupActionReference
import setup.SetupActions
import setup.SetupViewModel
import social.SocialLinks
import style.BaselineShift
import style.TextDecorations
import style.TextIndent
import tabs.TabEntry
import text.AnnotatedString
import text.AnnotatedStringBuilder
import text.AnnotationRange
import text.AnnotationSpan
import text.HtmlSupport
import text.IndentDefaults
import text.IndentSpan
import text.ParagraphStyle
import text.SpanStyle
import text.StringAnnotation
import text.UrlLink
import textunits.TextUnits
import theme.Dimens
import typeface.TypefaceWrapper
import app.combinators.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import units.TextUnitValues
import unnamed.ComposeHelpers

/**
 * A single Lambda3 object serves many call sites. `receiver` carries the object a branch reads or
 * calls into, and `variant` picks the branch in invoke. Both are fixed at construction, so one
 * instance always renders the same fragment. Variants 9 and 10 go to private helpers, and any
 * value outside 0 to 10, negatives included, falls to the tab title branch.
 */
class ScreenComposables(@JvmField val receiver: Any?, @JvmField val variant: Int) : Lambda3 {

    /**
     * Draws a box that fills the given padding, with a header aligned using Alignments.center and
     * a row of links aligned using Alignments.bottomCenter. The box node is opened with
     * startReusableNode and closed by the final composer.end(true). Each of the two click handlers
     * sits in its own replace group keyed by the receiver instance.
     */
    private fun socialContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        // If the caller left bits 1 and 2 clear (changed and 6 == 0), the composer is asked
        // whether paddingValues changed, and 4 is ORed in if it did or 2 if it did not. For
        // example, changed = 16 with the same padding gives dirty = 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
        // Skipping needs exactly bits 1 and 4 set, bit 0 clear, and a composer that reports it may
        // skip. For example, 18 and 0x13 is 18, so it can skip, while 20 and 0x13 is 16, which
        // forces a rerun because the padding changed.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val boxModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, paddingValues),
                    Dimens.horizontalPadding, 0.0f, 2
                ), 0.0f, 0.0f, 0.0f, Dimens.bottomPadding, 7
            )
            // The measure policy, key hash, composition locals and materialized modifier are all
            // read before the node starts, because each of them queries the composer's current
            // position.
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(boxModifier, composer)
            val factory = NodeSetters.constructor
            // The node is created only while the composer is inserting new content. On
            // recomposition the existing node is reused, and the Updater calls below push only
            // values that differ.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Setters run in a fixed order: measure policy, composition locals, key hash, then
            // modifier. The modifier goes last so it is applied to a node that already has its
            // locals.
            Updater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
            Updater.set(localMap, NodeSetters.setCompositionLocals, composer)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is rewritten only on insert or when the stored value differs
            // from compoundKeyHash, which avoids a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(materialized, NodeSetters.setModifier, composer)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            SocialLinks.header(boxScope.a(modifier, Alignments.center), composer, 0)
            val linksModifier = boxScope.a(modifier, Alignments.bottomCenter)
            // startReplaceGroup and the matching composer.end(false) bracket the remembered click,
            // so its slot stays at a stable place even if the code around it changes shape.
            composer.startReplaceGroup(257167575)
            val viewModel = receiver as CommunityViewModel
            // changedInstance compares by identity, so a new CommunityViewModel object builds a
            // new ActionReference, even one equal to the old.
            val discordChanged = composer.changedInstance(viewModel)
            var discordClick = composer.rememberedValue()
            val empty = ComposerConstants.empty
            // The `empty` sentinel marks a slot that has never been written. A fresh slot and a
            // changed view model both lead to the same rebuild.
            if (discordChanged || discordClick === empty) {
                discordClick = ActionReference(0, viewModel, CommunityActions::class.java, "onDiscordClick", "onDiscordClick()V", 0, 6)
                composer.updateRememberedValue(discordClick)
            }
            composer.end(false)
            val onDiscordClick = discordClick as Function0<*>
            composer.startReplaceGroup(257169297)
            val xChanged = composer.changedInstance(viewModel)
            var xClick = composer.rememberedValue()
            if (xChanged || xClick === empty) {
                val reference = ActionReference(0, viewModel, CommunityActions::class.java, "onXClick", "onXClick()V", 0, 7)
                composer.updateRememberedValue(reference)
                xClick = reference
            }
            composer.end(false)
            // Both remembered references are cast to Function0 and passed together with the
            // bottom-aligned modifier. A slot holding anything else would fail the cast here.
            SocialLinks.links(linksModifier, onDiscordClick, xClick as Function0<*>, composer, 0)
            // Closes the box node opened by startReusableNode. Without it, later siblings would be
            // added as children of this box.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Draws a single column that holds an image taken from the ImageItem receiver. The column
     * modifier is built from the top padding of paddingValues, Colors.background and
     * Graphics.rectangleShape, so only the top inset of the scaffold padding is used. The skip
     * check works the same way as in socialContent.
     */
    private fun imageContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val fillMax = androidx.compose.foundation.layout.c_2.b
            val columnModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.o(fillMax, 0.0f, paddingValues.calculateTopPadding(), 0.0f, 0.0f, 13),
                Colors.background, Graphics.rectangleShape
            )
            // The column policy is called with the composer and a changed value of 0, so it is
            // computed inside the current group before the node starts.
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(columnModifier, composer)
            val factory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
            Updater.set(localMap, NodeSetters.setCompositionLocals, composer)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(materialized, NodeSetters.setModifier, composer)
            // The image modifier starts from the bare ModifierCompanion, adds
            // Dimens.verticalPadding, and chains the shared c_2.b modifier through `then`.
            val imageModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, Dimens.verticalPadding, 1).then(fillMax)
            // The image source is read from the receiver on each run that is not skipped. There is
            // no remember around it, so a new image value is passed on the next recomposition.
            AsyncImages.asyncImage((receiver as ImageItem).image, imageModifier, ContentScales.imageScale, composer, 1572912)
            // Closes the column node opened above.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Shared values are read once before dispatch. `empty` is the sentinel every remember block
     * compares against, and `target` is cast on its own in each branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = ModifierCompanion.INSTANCE
        val secondary = SecondaryButton.INSTANCE
        val primary = PrimaryButton.INSTANCE
        val empty = ComposerConstants.empty
        val target = receiver
        // Each branch returns Unit itself. For variants 0, 1, 9 and 10 the first argument is
        // PaddingValues; variants 2 and 3 get a RowScope; variants 4, 5, 7, 8 and the default
        // branch get a ColumnScope. Variant 6 gets a Library.
        when (variant) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Same dirty-bit step as in the helpers, with the test written the other way
                // round: an unchanged padding adds 2 and a changed one adds 4.
                val dirty = if ((6 and changed) == 0) changed or (if (!composer.changed(paddingValues)) 2 else 4) else changed
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer node is a box around a column. Both nodes are opened here, and the
                    // two composer.end(true) calls at the end close them, inner first.
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, paddingValues)
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxMaterialized = ComposedModifiers.materialize(boxModifier, composer)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.set(boxPolicy, setMeasurePolicy, composer)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    Updater.set(boxLocalMap, setCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.set(boxMaterialized, setModifier, composer)
                    // The column gets the bare ModifierCompanion, so it has no size or padding of
                    // its own and relies on the enclosing box.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnMaterialized = ComposedModifiers.materialize(modifier, composer)
                    // The `factory`, `setMeasurePolicy`, `setCompositionLocals`, `setKeyHash` and
                    // `setModifier` values from the box are reused for the column node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(columnPolicy, setMeasurePolicy, composer)
                    Updater.set(columnLocalMap, setCompositionLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.set(columnMaterialized, setModifier, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val termsTitle = Strings.stringResource(2131886129, composer)
                    // Six rows follow the same pattern: read a title string, remember a
                    // ClickReference bound to the AboutViewModel and one AboutActions method, then
                    // draw the row. Each remember has its own replace group key, so the slots do
                    // not collide.
                    composer.startReplaceGroup(1421709797)
                    val viewModel = target as AboutViewModel
                    val termsChanged = composer.changedInstance(viewModel)
                    var termsClick = composer.rememberedValue()
                    // The ClickReference captures this exact viewModel. When the view model
                    // instance changes, each reference is rebuilt on the next recomposition.
                    if (termsChanged || termsClick === empty) {
                        val reference = ClickReference(0, viewModel, AboutActions::class.java, "onTermsOfUseClick", "onTermsOfUseClick()V", 0, 1)
                        composer.updateRememberedValue(reference)
                        termsClick = reference
                    }
                    composer.end(false)
                    // Every row is drawn with the shared fillWidth modifier, a 0L value, the
                    // remembered click, changed bits 6 and default mask 4.
                    android.support.v4.media.session.b_2.b(fillWidth, termsTitle, 0L, termsClick as Function0<*>, composer, 6, 4)
                    val privacyTitle = Strings.stringResource(2131886128, composer)
                    composer.startReplaceGroup(1421718664)
                    val privacyChanged = composer.changedInstance(viewModel)
                    var privacyClick = composer.rememberedValue()
                    if (privacyChanged || privacyClick === empty) {
                        val reference = ClickReference(0, viewModel, AboutActions::class.java, "onPrivacyPolicyClick", "onPrivacyPolicyClick()V", 0, 2)
                        composer.updateRememberedValue(reference)
                        privacyClick = reference
                    }
                    composer.end(false)
                    android.support.v4.media.session.b_2.b(fillWidth, privacyTitle, 0L, privacyClick as Function0<*>, composer, 6, 4)
                    val guidelinesTitle = Strings.stringResource(2131886126, composer)
                    composer.startReplaceGroup(1421727763)
                    val guidelinesChanged = composer.changedInstance(viewModel)
                    var guidelinesClick = composer.rememberedValue()
                    if (guidelinesChanged || guidelinesClick === empty) {
                        val reference = ClickReference(
                            0, viewModel, AboutActions::class.java, "onSecondaryUsageGuidelinesClick",
                            "onSecondaryUsageGuidelinesClick()V", 0, 3
                        )
                        composer.updateRememberedValue(reference)
                        guidelinesClick = reference
                    }
                    composer.end(false)
                    android.support.v4.media.session.b_2.b(fillWidth, guidelinesTitle, 0L, guidelinesClick as Function0<*>, composer, 6, 4)
                    val licenseTitle = Strings.stringResource(2131886127, composer)
                    composer.startReplaceGroup(1421736706)
                    val licenseChanged = composer.changedInstance(viewModel)
                    var licenseClick = composer.rememberedValue()
                    if (licenseChanged || licenseClick === empty) {
                        val reference = ClickReference(0, viewModel, AboutActions::class.java, "onLicenseClick", "onLicenseClick()V", 0, 4)
                        composer.updateRememberedValue(reference)
                        licenseClick = reference
                    }
                    composer.end(false)
                    android.support.v4.media.session.b_2.b(fillWidth, licenseTitle, 0L, licenseClick as Function0<*>, composer, 6, 4)
                    // A spacer of Dimens.sectionSpacing separates the first four rows from the
                    // last three.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.c(modifier, Dimens.sectionSpacing), composer)
                    val faqTitle = Strings.stringResource(2131886123, composer)
                    composer.startReplaceGroup(1421747870)
                    val faqChanged = composer.changedInstance(viewModel)
                    var faqClick = composer.rememberedValue()
                    if (faqChanged || faqClick === empty) {
                        val reference = ClickReference(0, viewModel, AboutActions::class.java, "onFAQClick", "onFAQClick()V", 0, 5)
                        composer.updateRememberedValue(reference)
                        faqClick = reference
                    }
                    composer.end(false)
                    android.support.v4.media.session.b_2.b(fillWidth, faqTitle, 0L, faqClick as Function0<*>, composer, 6, 4)
                    val aboutTitle = Strings.stringResource(2131886124, composer)
                    composer.startReplaceGroup(1421756067)
                    val aboutChanged = composer.changedInstance(viewModel)
                    var aboutClick = composer.rememberedValue()
                    if (aboutChanged || aboutClick === empty) {
                        val reference = ClickReference(0, viewModel, AboutActions::class.java, "onAboutObsClick", "onAboutObsClick()V", 0, 6)
                        composer.updateRememberedValue(reference)
                        aboutClick = reference
                    }
                    composer.end(false)
                    android.support.v4.media.session.b_2.b(fillWidth, aboutTitle, 0L, aboutClick as Function0<*>, composer, 6, 4)
                    val feedbackTitle = Strings.stringResource(2131886125, composer)
                    composer.startReplaceGroup(1421764547)
                    val feedbackChanged = composer.changedInstance(viewModel)
                    var feedbackClick = composer.rememberedValue()
                    if (feedbackChanged || feedbackClick === empty) {
                        val reference = ClickReference(0, viewModel, AboutActions::class.java, "onFeedbackClick", "onFeedbackClick()V", 0, 7)
                        composer.updateRememberedValue(reference)
                        feedbackClick = reference
                    }
                    composer.end(false)
                    android.support.v4.media.session.b_2.b(fillWidth, feedbackTitle, 0L, feedbackClick as Function0<*>, composer, 6, 4)
                    // The first end(true) closes the column node and the second closes the box
                    // node. Reversing or dropping one would leave the composer's node stack
                    // unbalanced.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            1 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Same padding-driven skip logic as variant 0. Settings rows are laid out in the
                // same box-and-column structure.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.changed(paddingValues)) 2 else 4) else changed
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, paddingValues)
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxMaterialized = ComposedModifiers.materialize(boxModifier, composer)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.set(boxPolicy, setMeasurePolicy, composer)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    Updater.set(boxLocalMap, setCompositionLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.set(boxMaterialized, setModifier, composer)
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnMaterialized = ComposedModifiers.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(columnPolicy, setMeasurePolicy, composer)
                    Updater.set(columnLocalMap, setCompositionLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.set(columnMaterialized, setModifier, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // Section headers are drawn with no click handler, so they need no remembered
                    // slot. Only the rows below carry ClickReferences.
                    Components.sectionHeader(fillWidth, Strings.stringResource(2131886184, composer), composer, 6)
                    val accountTitle = Strings.stringResource(2131886184, composer)
                    composer.startReplaceGroup(-203982647)
                    val viewModel = target as SettingsViewModel
                    val accountChanged = composer.changedInstance(viewModel)
                    var accountClick = composer.rememberedValue()
                    // Each settings row's reference is bound to a SettingsViewModel method and is
                    // rebuilt when that view model instance changes.
                    if (accountChanged || accountClick === empty) {
                        val reference = ClickReference(0, viewModel, SettingsActions::class.java, "onAccountClick", "onAccountClick()V", 0, 14)
                        composer.updateRememberedValue(reference)
                        accountClick = reference
                    }
                    composer.end(false)
                    // The row is drawn with a null argument, a numeric drawable id and the
                    // remembered click, followed by changed bits 6 and default mask 4.
                    SettingsRows.settingsRow(fillWidth, accountTitle, null, 2131231042, accountClick as Function0<*>, composer, 6, 4)
                    Components.sectionHeader(fillWidth, Strings.stringResource(2131886121, composer), composer, 6)
                    val aboutTitle = Strings.stringResource(2131886117, composer)
                    composer.startReplaceGroup(-203965046)
                    val aboutChanged = composer.changedInstance(viewModel)
                    var aboutClick = composer.rememberedValue()
                    if (aboutChanged || aboutClick === empty) {
                        val reference = ClickReference(0, viewModel, SettingsActions::class.java, "onAboutAppClick", "onAboutAppClick()V", 0, 15)
                        composer.updateRememberedValue(reference)
                        aboutClick = reference
                    }
                    composer.end(false)
                    SettingsRows.settingsRow(fillWidth, aboutTitle, null, 2131231013, aboutClick as Function0<*>, composer, 6, 4)
                    val helpTitle = Strings.stringResource(2131886120, composer)
                    composer.startReplaceGroup(-203954736)
                    val helpChanged = composer.changedInstance(viewModel)
                    var helpClick = composer.rememberedValue()
                    if (helpChanged || helpClick === empty) {
                        val reference = ClickReference(
                            0, viewModel, SettingsActions::class.java, "onHelpAndContactClick", "onHelpAndContactClick()V",
                            0, 16
                        )
                        composer.updateRememberedValue(reference)
                        helpClick = reference
                    }
                    composer.end(false)
                    SettingsRows.settingsRow(fillWidth, helpTitle, null, 2131231003, helpClick as Function0<*>, composer, 6, 4)
                    // Closes the column and then the box, in that order.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            2 -> {
                // The RowScope is only cast, not used. The cast still fails if the caller passes
                // another type.
                p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Lambdas with a scope parameter test only bits 0 and 4. For example, changed = 16
                // and 0x11 is 16, so the branch may skip, while changed = 17 (forced) never skips.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the end padding is set on the skip button, through Dimens.endPadding.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 0.0f, 0.0f, Dimens.endPadding, 0.0f, 11)
                    val skipTitle = Strings.stringResource(2131886198, composer)
                    composer.startReplaceGroup(-1710398189)
                    val viewModel = target as OnboardingViewModel
                    val skipChanged = composer.changedInstance(viewModel)
                    var skipClick = composer.rememberedValue()
                    // The skip handler depends only on the OnboardingViewModel instance, so a
                    // rebuilt view model gets a fresh reference.
                    if (skipChanged || skipClick === empty) {
                        val reference = ClickReference(0, viewModel, OnboardingActions::class.java, "onClickSkip", "onClickSkip()V", 0, 17)
                        composer.updateRememberedValue(reference)
                        skipClick = reference
                    }
                    composer.end(false)
                    // The text button uses ButtonColors.ghost, ButtonSizes.small and a
                    // ButtonPadding built from Dimens.buttonPadding. The final 3606 is the default
                    // mask for the parameters left null or zero.
                    Buttons.textButton(
                        buttonModifier, null, null, skipTitle, false, skipClick as Function0<*>, ButtonColors.ghost, ButtonSizes.small,
                        ButtonPadding(Dimens.buttonPadding), null, 0.0f, 0.0f, composer, 0, 0, 3606
                    )
                }
                return Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val nextTitle = Strings.stringResource(2131886194, composer)
                    composer.startReplaceGroup(-888373659)
                    val viewModel = target as SetupViewModel
                    val nextChanged = composer.changedInstance(viewModel)
                    var nextClick = composer.rememberedValue()
                    // SetupActionReference is a different reference type from the one in the other
                    // branches, bound to SetupActions.onClickNext.
                    if (nextChanged || nextClick === empty) {
                        val reference = SetupActionReference(0, viewModel, SetupActions::class.java, "onClickNext", "onClickNext()V", 0, 0)
                        composer.updateRememberedValue(reference)
                        nextClick = reference
                    }
                    composer.end(false)
                    // The close bar action gets only a title and a click. Every other parameter is
                    // null or zero, and the default mask is 4055.
                    Components.closeBarAction(
                        null, null, null, nextTitle, false, nextClick as Function0<*>, null, null, null, null, 0.0f, 0.0f, composer, 0,
                        0, 4055
                    )
                }
                return Unit
            }
            4 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // No node is emitted in this branch. The two dialog buttons are placed directly in
                // the caller's ColumnScope.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val dialogButtons = DialogButtons.INSTANCE
                    // Both buttons in this branch are built with a ButtonStyle over the
                    // SecondaryButton instance.
                    val confirmStyle = ButtonStyle(secondary)
                    val confirmTitle = Strings.stringResource(2131886232, composer)
                    val confirmIcon = Components.painterResource(2131231001, composer, 0)
                    composer.startReplaceGroup(-1405747725)
                    val controller = target as PromptController
                    val confirmChanged = composer.changedInstance(controller)
                    var confirmClick = composer.rememberedValue()
                    // PromptAction is built with the controller and an int. The confirm button
                    // uses 5 and the cancel button 6, so both act on the same controller.
                    if (confirmChanged || confirmClick === empty) {
                        confirmClick = PromptAction(controller, 5)
                        composer.updateRememberedValue(confirmClick)
                    }
                    composer.end(false)
                    // Only the confirm button gets an icon. It is loaded with
                    // Components.painterResource on each run that is not skipped, outside the
                    // remember block.
                    dialogButtons.button(confirmStyle, confirmTitle, confirmClick as Function0<*>, confirmIcon, null, false, composer, 8, 48)
                    val cancelStyle = ButtonStyle(secondary)
                    val cancelTitle = Strings.stringResource(2131886189, composer)
                    composer.startReplaceGroup(-1405737636)
                    val cancelChanged = composer.changedInstance(controller)
                    var cancelClick = composer.rememberedValue()
                    if (cancelChanged || cancelClick === empty) {
                        cancelClick = PromptAction(controller, 6)
                        composer.updateRememberedValue(cancelClick)
                    }
                    composer.end(false)
                    // The cancel button passes a null icon and a different default mask (56 rather
                    // than 48).
                    dialogButtons.button(cancelStyle, cancelTitle, cancelClick as Function0<*>, null, null, false, composer, 8, 56)
                }
                return Unit
            }
            5 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val dialogButtons = DialogButtons.INSTANCE
                    val dismissStyle = ButtonStyle(primary)
                    val dismissTitle = Strings.stringResource(2131886195, composer)
                    composer.startReplaceGroup(60346730)
                    // Unlike the other branches, this remember has no key. The DismissAction is
                    // built the first time the slot is filled and then reused for the life of the
                    // slot, even if `target` changes.
                    var dismissClick = composer.rememberedValue()
                    if (dismissClick === empty) {
                        @Suppress("UNCHECKED_CAST")
                        dismissClick = DismissAction(target as MutableState<Boolean>, 4)
                        composer.updateRememberedValue(dismissClick)
                    }
                    val onDismiss = dismissClick as Function0<*>
                    composer.end(false)
                    // The dismiss button uses the primary style and passes 392 as its changed
                    // bits.
                    dialogButtons.button(dismissStyle, dismissTitle, onDismiss, null, null, false, composer, 392, 56)
                }
                return Unit
            }
            6 -> {
                // This branch has no skip check. It runs on each recomposition, and the remembered
                // AnnotatedString is what keeps it cheap.
                val library = p1 as Library
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                composer.startReplaceGroup(5004770)
                // `changed` compares the library with the stored one by equality, so an equal but
                // new Library object reuses the cached text.
                val libraryChanged = composer.changed(library)
                var remembered = composer.rememberedValue()
                if (libraryChanged || remembered === empty) {
                    // The licenses are joined with four <br /> tags between entries, each passed
                    // through LicenseTransform(12). For licenses A and B the result is A's text,
                    // four breaks, then B's text. An empty list gives "".
                    var html: String? = library.licenses.joinToString("<br /><br /><br /><br />", transform = LicenseTransform(12))
                    // An empty joined string becomes null, so a library with no licenses caches
                    // null and draws nothing.
                    if (html!!.length <= 0) {
                        html = null
                    }
                    if (html != null) {
                        // Converts the license HTML into an annotated string, span by span
                        val spanned: Spanned = Html.fromHtml("<ContentHandlerReplacementTag />" + html, 63, null, HtmlSupport.tagHandler)
                        // The builder is sized to the parsed text length. Styles and annotations
                        // are added later against offsets into the same text.
                        val builder = AnnotatedStringBuilder(spanned.length)
                        val source: Any = spanned
                        val text = builder.text
                        // A source that is already an AnnotatedString is appended with its own
                        // styles. Otherwise only the plain characters go into builder.text, and
                        // the spans are copied one by one below.
                        if (source is AnnotatedString) {
                            builder.append(source)
                        } else {
                            text.append(spanned)
                        }
                        // All spans of every type are fetched over the full appended text length
                        // and mapped one at a time. Span types not matched below are dropped.
                        for (span in spanned.getSpans(0, text.length, Any::class.java)) {
                            // The start and end come back packed in one Long: start in the upper
                            // 32 bits, end in the lower 32. For example, start 3 and end 10 give
                            // (3 shl 32) or 10.
                            val range = HtmlSupport.textRange(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                            val start = (range shr 32).toInt()
                            val end = (range and 0xffffffffL).toInt()
                            // AbsoluteSizeSpan is skipped entirely, so absolute font sizes from
                            // the HTML do not reach the annotated string.
                            if (span !is AbsoluteSizeSpan) {
                                val annotations = builder.annotations
                                if (span is AlignmentSpan) {
                                    // Text alignment values: Start, Center, End, or unspecified
                                    val textAlign = when (span.alignment) {
                                        Layout.Alignment.ALIGN_NORMAL -> 5
                                        Layout.Alignment.ALIGN_CENTER -> 3
                                        Layout.Alignment.ALIGN_OPPOSITE -> 6
                                        else -> Int.MIN_VALUE
                                    }
                                    // Alignment goes into a ParagraphStyle rather than a
                                    // SpanStyle, so it is added to `annotations` directly with the
                                    // span's range.
                                    val paragraphStyle = ParagraphStyle(textAlign, null, 510)
                                    annotations.add(AnnotationRange(paragraphStyle, start, end))
                                } else if (span is AnnotationSpan) {
                                    val key = span.key
                                    // AnnotationSpan keeps its key and wraps its value in a
                                    // StringAnnotation over the same range.
                                    annotations.add(AnnotationRange(StringAnnotation(span.value), key, start, end))
                                } else if (span is BackgroundColorSpan) {
                                    // Background color is converted by Graphics.color from the
                                    // span's int color. Every other SpanStyle field is left at its
                                    // empty value.
                                    builder.addStyle(
                                        SpanStyle(
                                            0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                            Graphics.color(span.backgroundColor), null, null,
                                            63487
                                        ), start, end
                                    )
                                } else if (span is IndentSpan) {
                                    // The indent is the default indent multiplied by the span
                                    // level, keeping the unit bits from `indent and
                                    // 0xff00000000L`. For example, level 2 gives twice the default
                                    // value in the same unit.
                                    val indent = IndentDefaults.indent
                                    val level = span.level
                                    // TextUnits.checkArithmetic is run on the default indent
                                    // before its value is multiplied.
                                    TextUnits.checkArithmetic(indent)
                                    val indentValue = TextUnits.pack(indent and 0xff00000000L, TextUnitValues.value(indent) * level)
                                    // The same value is used for both the first-line and rest-line
                                    // indent, so wrapped lines stay aligned with the first.
                                    val paragraphStyle = ParagraphStyle(0, TextIndent(indentValue, indentValue), 503)
                                    annotations.add(AnnotationRange(paragraphStyle, start, end))
                                    // Besides the paragraph style, the span's own annotation is
                                    // recorded over the same range.
                                    annotations.add(AnnotationRange(span.annotation, start, end))
                                } else if (span is ForegroundColorSpan) {
                                    builder.addStyle(
                                        SpanStyle(
                                            Graphics.color(span.foregroundColor), 0L, null,
                                            null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                                        ),
                                        start, end
                                    )
                                } else if (span is RelativeSizeSpan) {
                                    // The relative size from the span is packed by TextUnits.pack
                                    // with a fixed unit constant, so it scales rather than sets
                                    // the font size.
                                    builder.addStyle(
                                        SpanStyle(
                                            0L, TextUnits.pack(8589934592L, span.sizeChange),
                                            null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                            65533
                                        ), start, end
                                    )
                                } else if (span is StrikethroughSpan) {
                                    builder.addStyle(
                                        SpanStyle(
                                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                            TextDecorations.lineThrough, null, 61439
                                        ), start, end
                                    )
                                } else if (span is StyleSpan) {
                                    // Android style values map as follows: 1 (Typeface.BOLD) gives
                                    // bold weight, 2 (Typeface.ITALIC) gives FontStyle(1), and 3
                                    // gives both. Any other value, such as 0, adds no style.
                                    val spanStyle: SpanStyle? = when (span.style) {
                                        1 -> SpanStyle(
                                            0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null,
                                            null, 0L, null, null, 65531
                                        )
                                        2 -> SpanStyle(
                                            0L, 0L, null, FontStyle(1), null, null, null, 0L, null,
                                            null, null, 0L, null, null, 65527
                                        )
                                        3 -> SpanStyle(
                                            0L, 0L, FontWeights.bold, FontStyle(1), null, null, null, 0L,
                                            null, null, null, 0L, null, null, 65523
                                        )
                                        else -> null
                                    }
                                    if (spanStyle != null) {
                                        builder.addStyle(spanStyle, start, end)
                                    }
                                } else if (span is SubscriptSpan) {
                                    // Subscript shifts the baseline by -0.5, and superscript below
                                    // by 0.5. Both use the same field mask.
                                    builder.addStyle(
                                        SpanStyle(
                                            0L, 0L, null, null, null, null, null, 0L, BaselineShift(-0.5f), null,
                                            null, 0L, null, null, 65279
                                        ), start, end
                                    )
                                } else if (span is SuperscriptSpan) {
                                    builder.addStyle(
                                        SpanStyle(
                                            0L, 0L, null, null, null, null, null, 0L, BaselineShift(0.5f), null,
                                            null, 0L, null, null, 65279
                                        ), start, end
                                    )
                                } else if (span is TypefaceSpan) {
                                    // The four generic family names map straight to FontFamily
                                    // constants. Any other name is looked up through the platform
                                    // Typeface.
                                    val family = span.family
                                    val fontFamily: FontFamily?
                                    if (family == "cursive") {
                                        fontFamily = FontFamily.cursive
                                    } else if (family == "monospace") {
                                        fontFamily = FontFamily.monospace
                                    } else if (family == "sans-serif") {
                                        fontFamily = FontFamily.sansSerif
                                    } else if (family == "serif") {
                                        fontFamily = FontFamily.serif
                                    } else {
                                        val familyName = span.family
                                        if (familyName != null && familyName.length != 0) {
                                            // Typeface.create falls back to a default typeface for
                                            // unknown names. A result equal to Typeface.DEFAULT,
                                            // or to the default created with style 0, is therefore
                                            // treated as not found.
                                            var typeface: Typeface? = Typeface.create(familyName, 0)
                                            val defaultTypeface = Typeface.DEFAULT
                                            if (typeface == defaultTypeface
                                                || typeface == Typeface.create(defaultTypeface, 0)
                                            ) {
                                                typeface = null
                                            }
                                            if (typeface != null) {
                                                // A resolved typeface is wrapped with the value 3
                                                // and turned into a TypefaceFontFamily.
                                                val wrapper = TypefaceWrapper(typeface, 3)
                                                fontFamily = TypefaceFontFamily(wrapper)
                                            } else {
                                                fontFamily = null
                                            }
                                        } else {
                                            fontFamily = null
                                        }
                                    }
                                    // The style is added even when fontFamily is null, which
                                    // happens for an empty, missing or unresolved family name.
                                    builder.addStyle(
                                        SpanStyle(
                                            0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                                            null, 65503
                                        ), start, end
                                    )
                                } else if (span is UnderlineSpan) {
                                    builder.addStyle(
                                        SpanStyle(
                                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                            TextDecorations.underline, null, 61439
                                        ), start, end
                                    )
                                } else if (span is URLSpan) {
                                    // A URLSpan with a null url is dropped. Otherwise a UrlLink is
                                    // recorded as an annotation over the link text.
                                    val url = span.url
                                    if (url != null) {
                                        val link = UrlLink(url, null)
                                        annotations.add(AnnotationRange(link, start, end))
                                    }
                                }
                            }
                        }
                        // The built AnnotatedString is what gets cached, so the HTML is parsed
                        // again only when the library changes.
                        remembered = builder.toAnnotatedString()
                    } else {
                        // A null result is stored as well. Because null is not the `empty`
                        // sentinel, a library with no licenses is not reparsed on later
                        // recompositions.
                        remembered = null
                    }
                    composer.updateRememberedValue(remembered)
                }
                // The cast allows null, which covers both a freshly computed null and a cached
                // one.
                val annotated = remembered as AnnotatedString?
                composer.end(false)
                if (annotated != null) {
                    // The text color comes from the receiver as LibraryTextStyle. Every other text
                    // parameter is passed as null or zero.
                    Texts.annotatedText(
                        annotated, null, (target as LibraryTextStyle).color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, null, composer, 0, 0
                    )
                }
                return Unit
            }
            7 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The date picker state comes from the receiver, so its selection lives
                    // outside this lambda and survives recomposition.
                    DatePickers.datePicker(target as DatePickerState, null, null, null, null, false, null, composer, 0)
                }
                return Unit
            }
            8 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val dialogButtons = DialogButtons.INSTANCE
                    val confirmStyle = ButtonStyle(primary)
                    val confirmTitle = Strings.stringResource(2131886516, composer)
                    composer.startReplaceGroup(1494931670)
                    // One ConfirmViewModel is used by both buttons: ConfirmAction with 1 for
                    // confirm and 2 for cancel.
                    val viewModel = target as ConfirmViewModel
                    val confirmChanged = composer.changedInstance(viewModel)
                    var confirmClick = composer.rememberedValue()
                    // Each handler is rebuilt only when the view model instance changes or its
                    // slot is still empty.
                    if (confirmChanged || confirmClick === empty) {
                        confirmClick = ConfirmAction(viewModel, 1)
                        composer.updateRememberedValue(confirmClick)
                    }
                    val onConfirm = confirmClick as Function0<*>
                    composer.end(false)
                    // Confirm uses the primary style and cancel the secondary style. Both pass
                    // changed bits 8 and default mask 56.
                    dialogButtons.button(confirmStyle, confirmTitle, onConfirm, null, null, false, composer, 8, 56)
                    val cancelStyle = ButtonStyle(secondary)
                    val cancelTitle = Strings.stringResource(2131886189, composer)
                    composer.startReplaceGroup(1494941421)
                    val cancelChanged = composer.changedInstance(viewModel)
                    var cancelClick = composer.rememberedValue()
                    if (cancelChanged || cancelClick === empty) {
                        cancelClick = ConfirmAction(viewModel, 2)
                        composer.updateRememberedValue(cancelClick)
                    }
                    val onCancel = cancelClick as Function0<*>
                    composer.end(false)
                    dialogButtons.button(cancelStyle, cancelTitle, onCancel, null, null, false, composer, 8, 56)
                }
                return Unit
            }
            // Variants 9 and 10 are handled by the private helpers, which do their own casts and
            // skip checks.
            9 -> return socialContent(p1, p2, p3)
            10 -> return imageContent(p1, p2, p3)
            else -> {
                // The default branch handles every variant not listed above.
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the tab title from the TabEntry receiver is drawn. The other parameters
                    // use their defaults through mask 131070.
                    Texts.text(
                        (target as TabEntry).tab.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
        }
    }
}
