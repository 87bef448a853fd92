/*
 * Builds the notifications screen with Jetpack Compose. NotificationsScreen lays out a scaffold
 * whose body is NotificationsListContent. That function obtains the NotificationsViewModel when
 * none is passed, collects its item list and loading flag as state, and shows a pull-to-refresh
 * box wrapping a lazy column. The lazy column builds its entries through the adapter classes,
 * which call NotificationRow for each notification. NotificationRow draws an avatar with a colored
 * reason badge, a headline, an optional post snippet and an unread marker, and navigates when
 * clicked. Most private bodies are reached through the public static forwarding methods near the
 * end of the class.
 */
package com.ixlerix.app.ui.screens.notifications;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.ixlerix.app.model.BskyNotification;
import com.ixlerix.app.model.BskyPost;
import com.ixlerix.app.ui.Dest;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionLambda;
import unnamed.ActionsLambda;
import unnamed.AlignmentConstants;
import unnamed.BadgeIconLambda;
import unnamed.BoxScope;
import unnamed.ClipModifier;
import unnamed.ClosePathNode;
import unnamed.ColorScheme;
import unnamed.ColorValue;
import unnamed.ColumnMeasureHelper;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScope;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerError;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.ComposerSetter;
import unnamed.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLambda;
import unnamed.CornerShape;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.EmptyCreationExtras;
import unnamed.FallbackIconKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.HeadlineLambda;
import unnamed.IconComposable;
import unnamed.ImageScale;
import unnamed.KeyLambda;
import unnamed.LazyListContentLambda;
import unnamed.LazyListScope;
import unnamed.LazyListScopeImpl;
import unnamed.LikeIconKt;
import unnamed.ListItemComposable;
import unnamed.ListRestartLambda;
import unnamed.LocalColorScheme;
import unnamed.LocalViewModelStoreOwner;
import unnamed.MentionIconKt;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.MoveToNode;
import unnamed.MutableStateFactory;
import unnamed.MutableStateHolder;
import unnamed.NavController;
import unnamed.NavigateLambda;
import unnamed.NavigationComponents;
import unnamed.NodeUpdateKey;
import unnamed.ObservableState;
import unnamed.PaddingValues;
import unnamed.Pair;
import unnamed.Painter;
import unnamed.PainterBuilder;
import unnamed.PainterResources;
import unnamed.PathBuilder;
import unnamed.PullToRefresh;
import unnamed.PullToRefreshState;
import kotlin.jvm.internal.Reflection;
import unnamed.RefreshLambda;
import unnamed.RelativeCurveToNode;
import unnamed.RelativeLineToNode;
import unnamed.RelativeVerticalToNode;
import unnamed.ReplyIconHolder;
import unnamed.RepostIconKt;
import unnamed.RowClickLambda;
import unnamed.RowRestartLambda;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenRestartLambda;
import unnamed.Shapes;
import unnamed.SingleArgLambda;
import unnamed.SnippetLambda;
import unnamed.SolidColor;
import unnamed.StringChecks;
import unnamed.StringConcat;
import unnamed.SurfaceComposable;
import unnamed.TextComposable;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import unnamed.TopBarComposable;
import unnamed.TopBarLambda;
import unnamed.UiHelpers;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;
import unnamed.VerticalToNode;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelStoreOwner;

public final class NotificationsScreenKt {
    /**
     * Draws one notification as a list item and picks its click target. The notification and
     * navController arguments are compared against the previous composition so the row can be
     * skipped when nothing changed.
     */
    static final void NotificationRow(BskyNotification notification, NavController navController, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This opens a restart group that is closed by endRestartGroup at the end. Because of it,
        // the composer can later rerun just this row without rerunning the list.
        composerImpl.startRestartGroup(-248692614);
        int dirty;
        // Bits 1-2 of changed describe notification. If the caller left them 0 (unknown), the
        // instance is compared with the last composition and the result is recorded as 4 (changed)
        // or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(notification) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // navController's result is added as 32 or 16 before the test. Masking with 0x13 keeps bit
        // 0 and the two "same" bits. For example, 2 | 16 = 18 with bit 0 clear means neither
        // argument changed and no redraw is forced, so a skipping composer jumps to the group end.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(navController) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // notifIcon returns the badge painter and tint for the reason. The reason must be
            // non-null, because a switch on a null String throws NullPointerException.
            Pair icon = notifIcon(notification.getReason());
            Painter painter = (Painter) icon.first;
            long tint = ((ColorValue) icon.second).value;
            boolean isFollow = ComparisonUtils.areEqual(notification.getReason(), "follow");
            Object empty = ComposerEmptyMarker.EMPTY;
            // Follows open the author's profile, posts open their thread.
            ActionLambda onClick;
            // Each branch uses its own replace-group key, so a row that moves to another branch
            // never gets back a handler remembered for a different target. Within a branch, the
            // handler is rebuilt only when navController or notification is a different instance,
            // or when the slot still holds EMPTY.
            if (isFollow) {
                composerImpl.startReplaceGroup(17143795);
                boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changedInstance(notification);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new RowClickLambda(navController, notification, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick = (ActionLambda) remembered;
                composerImpl.end(false);
            } else if (notification.getReasonSubjectUri() != null) {
                composerImpl.startReplaceGroup(17270926);
                boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changedInstance(notification);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new RowClickLambda(navController, notification, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick = (ActionLambda) remembered;
                composerImpl.end(false);
            } else if (notification.getReasonPost() != null) {
                composerImpl.startReplaceGroup(17396507);
                boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changedInstance(notification);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new RowClickLambda(navController, notification, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick = (ActionLambda) remembered;
                composerImpl.end(false);
            } else {
                // This branch is reached when the reason is not follow and there is neither a
                // subject URI nor a post.
                composerImpl.startReplaceGroup(17490003);
                boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changedInstance(notification);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new RowClickLambda(navController, notification, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick = (ActionLambda) remembered;
                composerImpl.end(false);
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The clickable modifier goes on the whole list item, so a tap anywhere on the row
            // runs the chosen handler.
            ComposeModifier rowModifier = ClickableKt.clickable(modifierCompanion, false, null, onClick, 7);
            BskyPost reasonPost = notification.getReasonPost();
            String text;
            // The snippet becomes null when there is no post, the post has no text, or the text is
            // only whitespace. For example, a post whose text is three spaces shows no supporting
            // line.
            if (reasonPost == null || (text = reasonPost.getText()) == null || StringChecks.isBlank(text)) {
                text = null;
            }
            ComposableLambdaImpl supporting;
            // Both branches open a replace group, even the empty one. This keeps the slot layout
            // aligned when a row gains or loses its snippet between compositions.
            if (text == null) {
                composerImpl.startReplaceGroup(18103585);
                composerImpl.end(false);
                supporting = null;
            } else {
                composerImpl.startReplaceGroup(18103586);
                supporting = ComposableLambdaFactory.create(665735409, new SnippetLambda(text, 1), composerImpl);
                composerImpl.end(false);
            }
            // Unread notifications get a trailing marker.
            ComposableFunction2 trailing = !notification.isRead()
                    ? ComposableSingletons$NotificationsScreenKt.INSTANCE.getLambda$264414943$app_sideloadRelease() : null;
            // The list item gets four parts: a headline built from the notification, the clickable
            // modifier, the optional snippet, and a leading slot. The leading slot captures the
            // tint and painter computed above and hands them to leadingContent. The trailing
            // unread marker is null for read notifications, so read rows show nothing there.
            ListItemComposable.listItem(ComposableLambdaFactory.create(2049347548, new HeadlineLambda(8, notification), composerImpl), rowModifier, supporting,
                    ComposableLambdaFactory.create(-1569044648,
                    (ComposableFunction2) (innerComposer, innerChanged) -> leadingContent(notification, tint, painter, (Composer) innerComposer, (Integer) innerChanged), composerImpl),
                    trailing, null, composerImpl, 24582, 452);
        }
        // A non-null scope means this row can be invalidated on its own. Its block is then set so
        // a later recomposition reruns the row with the same notification and navController.
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRestartLambda(changed, 4, notification, navController);
        }
    }

    private static final Unit NotificationRow$lambda$19$lambda$18(NavController navController, BskyNotification notification) {
        // Navigates to the author's profile, built from the author's DID. Both getAuthor() and its
        // DID are read here, so the author must be present.
        NavController.navigate(navController, Dest.Profile.INSTANCE.go(notification.getAuthor().getDid()), null, 6);
        return Unit.INSTANCE;
    }

    private static final Unit NotificationRow$lambda$21$lambda$20(NavController navController, BskyNotification notification) {
        // Navigates to the thread at the subject URI. NotificationRow reaches the subject-URI
        // branch only when that URI is non-null.
        NavController.navigate(navController, Dest.Thread.INSTANCE.go(notification.getReasonSubjectUri()), null, 6);
        return Unit.INSTANCE;
    }

    private static final Unit NotificationRow$lambda$23$lambda$22(NavController navController, BskyNotification notification) {
        // Navigates to the thread at the notification's own URI, not at its subject URI.
        NavController.navigate(navController, Dest.Thread.INSTANCE.go(notification.getUri()), null, 6);
        return Unit.INSTANCE;
    }

    private static final Unit NotificationRow$lambda$25$lambda$24(NavController navController, BskyNotification notification) {
        // Has the same target as the profile action above: both navigate to the author's profile
        // by DID.
        NavController.navigate(navController, Dest.Profile.INSTANCE.go(notification.getAuthor().getDid()), null, 6);
        return Unit.INSTANCE;
    }

    private static final Unit NotificationRow$lambda$28$lambda$27(String text, Composer composer, int changed) {
        ComposerImpl composerImpl;
        // (changed & 3) == 2 means bit 0 is clear and bit 1 is set, so the caller reports no
        // change. In that case a skipping composer may leave the previous text in place.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocalKey typographyKey = ThemeLocals.TYPOGRAPHY;
            ComposerImpl current = (ComposerImpl) composer;
            // Typography and color scheme are read from composition locals. A theme change
            // therefore recomposes the snippet with the new bodySmall style and onSurfaceVariant
            // color.
            TextStyle style = ((ThemeTypography) current.consume(typographyKey)).bodySmall;
            TextComposable.text(text, null, ((ColorScheme) current.consume(LocalColorScheme.KEY)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 2, 0, style, composer, 0, 3072, 57338);
        }
        return Unit.INSTANCE;
    }

    private static final Unit NotificationRow$lambda$29(BskyNotification notification, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The headline is the author's display name or handle, a space, and the reason label.
            // For a like it reads as that name followed by "liked your post".
            String headline = notification.getAuthor().getDisplayOrHandle() + " " + reasonLabel(notification.getReason());
            CompositionLocalKey typographyKey = ThemeLocals.TYPOGRAPHY;
            ComposerImpl current = (ComposerImpl) composer;
            TextStyle style = ((ThemeTypography) current.consume(typographyKey)).bodyMedium;
            long color;
            // Unread headlines use onSurface and read ones use onSurfaceVariant. Each color is
            // read in its own replace group, so switching read state does not reuse the other
            // branch's slots.
            if (!notification.isRead()) {
                current.startReplaceGroup(-1966987611);
                color = ((ColorScheme) current.consume(LocalColorScheme.KEY)).onSurface;
                current.end(false);
            } else {
                current.startReplaceGroup(-1966985524);
                color = ((ColorScheme) current.consume(LocalColorScheme.KEY)).onSurfaceVariant;
                current.end(false);
            }
            TextComposable.text(headline, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }

    // Avatar with a small colored badge showing the reason icon.
    private static final Unit NotificationRow$lambda$32(BskyNotification notification, long tint, Painter painter, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Emits a box-like layout node by hand. Its measure policy aligns children to the top
            // start, and the avatar and badge become its children.
            ColumnMeasurePolicy measurePolicy = ColumnMeasureHelper.boxMeasurePolicy(AlignmentConstants.topStart, false);
            ComposerImpl current = (ComposerImpl) composer;
            int keyHash = current.compoundKeyHash;
            CompositionLocalMap localMap = current.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeModifier materialized = ModifierHelper.materialize(composer, modifierCompanion);
            ComposeNodeConstructor factory = ComposeNodeKeys.constructor;
            // A new node is created only while the composer is inserting, i.e. the first time this
            // slot is composed. Later compositions reuse the existing node.
            current.startReusableNode();
            if (current.inserting) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            // Properties are pushed onto the node in this order: measure policy, composition
            // locals, key hash, then the materialized modifier.
            ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposerSetter.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash. This avoids a redundant update on every
            // recomposition.
            if (current.inserting || !ComparisonUtils.areEqual(current.rememberedValue(), keyHash)) {
                ComposerNodeUpdater.updateCompositeKeyHash(keyHash, current, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setModifier, materialized);
            String avatarUrl = notification.getAuthor().getAvatarUrl();
            // The author's handle prefixed with "@" is passed alongside the avatar URL.
            String handleLabel = StringConcat.concat("@", notification.getAuthor().getHandle());
            // The avatar is 44 dp square, clipped to a circle and scaled with crop so it fills the
            // circle.
            ComposeModifier avatarModifier = SizeKt.size(modifierCompanion, 44.0F);
            CornerShape circle = Shapes.CIRCLE;
            PainterResources.avatar(avatarUrl, handleLabel, ClipModifier.clip(avatarModifier, circle), ImageScale.CROP, composer, 1572864, 4024);
            // The badge is an 18 dp circular surface colored with the reason tint. Its content is
            // the reason icon drawn through BadgeIconLambda.
            SurfaceComposable.surface(SizeKt.size(modifierCompanion, 18.0F), circle, tint, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(1881521815, new BadgeIconLambda(painter, 1), composer), composer, 12582918, 120);
            // end(true) closes the node group opened by startReusableNode. Without it, the emitted
            // node would swallow later siblings.
            current.end(true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit NotificationRow$lambda$32$lambda$31$lambda$30(Painter painter, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The badge icon is white with 3 dp padding. Inside the 18 dp badge this leaves 18 - 2
            // × 3 = 12 dp for the glyph.
            IconComposable.icon(painter, null, PaddingKt.padding(ModifierCompanion.INSTANCE, 3.0F), ColorValue.WHITE, composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit NotificationRow$lambda$33(BskyNotification notification, NavController navController, int changed, Composer composer, int unusedChanged) {
        // Reruns the row with bit 0 set in changed, so this call is not skipped even if the
        // arguments compare equal.
        NotificationRow(notification, navController, composer, UpdateChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The model and modifier parameters have defaults. Bit 2 of defaults means no model was
     * passed, and bit 4 means no modifier was passed.
     */
    public static final void NotificationsListContent(NavController navController, NotificationsViewModel model, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1756572617);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the model is defaulted it is recorded as same (16) without comparing, because
            // the value passed in will be replaced below.
            dirty |= (defaults & 2) == 0 && composerImpl.changedInstance(model) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ComposeModifier currentModifier;
        // A defaulted modifier is marked 0x180. Under the skip mask 0x93 this leaves bit 7 (128),
        // so the argument counts as unchanged.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The call is skipped only when all three arguments read as same and bit 0 is clear. For
        // example, 2 | 16 | 128 = 146.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a forced restart where the defaults are still valid, default evaluation is
            // skipped. The values handed back by the restart lambda are then used, so the view
            // model is not looked up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((defaults & 2) != 0) {
                    composerImpl.startReplaceableGroup(1729797275);
                    // When no model was passed, it comes from the current ViewModelStoreOwner. A
                    // missing owner fails with the message shown.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
                    if (owner == null) {
                        ComposerError.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    // If the owner provides a default factory, its creation extras are used;
                    // otherwise empty extras are used.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                    ViewModel viewModel = ViewModelFactories.viewModel(Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), owner, null, null, extras, composerImpl);
                    composerImpl.end(false);
                    model = (NotificationsViewModel) viewModel;
                }
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
            }
            composerImpl.endDefaults();
            // Items and loading are collected as state. Each recomposition reads their current
            // values, and a new emission invalidates the readers.
            MutableStateHolder items = MutableStateFactory.collectAsState(model.getItems(), composerImpl);
            MutableStateHolder loading = MutableStateFactory.collectAsState(model.getLoading(), composerImpl);
            PullToRefreshState refreshState = PullToRefresh.rememberState(composerImpl);
            boolean isLoading = loadingOf(loading);
            // The caller's modifier is applied first, then the box is made to fill the maximum
            // size.
            ComposeModifier boxModifier = currentModifier.then(SizeKt.FillWholeMaxSize);
            boolean modelChanged = composerImpl.changedInstance(model);
            Object onRefresh = composerImpl.rememberedValue();
            // The refresh callback is remembered and rebuilt only when a different model instance
            // arrives. This keeps the box from receiving a new handler on every recomposition.
            if (modelChanged || onRefresh == ComposerEmptyMarker.EMPTY) {
                onRefresh = new RefreshLambda(5, model);
                composerImpl.updateRememberedValue(onRefresh);
            }
            // The pull-to-refresh box shows its indicator while isLoading is true. Its content
            // lambda receives the items state and navController.
            PullToRefresh.box(isLoading, (ActionLambda) onRefresh, boxModifier, refreshState, null, null, ComposableLambdaFactory.create(-1420366033, new ContentLambda(items, navController), composerImpl), composerImpl, 1572864);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved model and modifier. A restart therefore
            // reuses them instead of evaluating defaults again.
            scope.block = new ListRestartLambda(navController, model, currentModifier, changed, defaults, 2);
        }
    }

    private static final Unit NotificationsListContent$lambda$11$lambda$10(NotificationsViewModel model) {
        // Refreshing starts model.load(); the loading state collected above is what turns the
        // indicator on and off.
        model.load();
        return Unit.INSTANCE;
    }

    private static final Unit NotificationsListContent$lambda$16(ObservableState itemsState, NavController navController, BoxScope boxScope, Composer composer, int changed) {
        ComposerImpl composerImpl;
        // The body is skipped only when bit 0 is clear and bit 4 is set, i.e. nothing is forced
        // and the caller reports no change.
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl current = (ComposerImpl) composer;
            // changed(itemsState) compares the state holder, not the list inside it. New list
            // values therefore keep the same remembered builder, which reads the current list each
            // time the lazy column calls it.
            boolean invalid = current.changed(itemsState) | current.changedInstance(navController);
            Object content = current.rememberedValue();
            if (invalid || content == ComposerEmptyMarker.EMPTY) {
                content = new LazyListContentLambda(itemsState, navController, 0);
                current.updateRememberedValue(content);
            }
            // Apart from the flags, only the content builder is supplied; every other lazy column
            // parameter stays at its default.
            UiHelpers.lazyColumn(null, null, null, null, null, null, false, (SingleArgLambda) content, current, 0, 255);
        }
        return Unit.INSTANCE;
    }

    private static final Unit NotificationsListContent$lambda$16$lambda$15$lambda$14(ObservableState itemsState, NavController navController, LazyListScope listScope) {
        // The list is read once. The item count, the key and content-type adapters and the row
        // content all share this one list object, so the indices they receive always fit the count
        // given to items.
        List<BskyNotification> list = itemsOf(itemsState);
        KeyLambda key = new KeyLambda(8);
        NotificationItemsNullContentType contentType = NotificationItemsNullContentType.INSTANCE;
        int size = list.size();
        NotificationItemsKey keyAt = new NotificationItemsKey(key, list);
        NotificationItemsContentType contentTypeAt = new NotificationItemsContentType(contentType, list);
        NotificationItemsContent itemContent = new NotificationItemsContent(list, navController);
        // The row content is wrapped as a composable lambda under a fixed key, so the lazy list
        // can track and recompose each entry.
        ComposableLambdaImpl content = new ComposableLambdaImpl(true, -632812321, itemContent);
        ((LazyListScopeImpl) listScope).items(size, keyAt, contentTypeAt, content);
        return Unit.INSTANCE;
    }

    private static final Object NotificationsListContent$lambda$16$lambda$15$lambda$14$lambda$12(BskyNotification notification) {
        // Returns the notification's URI as its key value.
        return notification.getUri();
    }

    private static final Unit NotificationsListContent$lambda$17(NavController navController, NotificationsViewModel model, ComposeModifier modifier, int changed,
            int defaults, Composer composer, int unusedChanged) {
        // Reruns with bit 0 set in changed, passing back the original defaults bits together with
        // the already resolved model and modifier.
        NotificationsListContent(navController, model, modifier, composer, UpdateChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final List<BskyNotification> itemsOf(ObservableState state) {
        // The state value is cast unchecked to a list of notifications, so the items state must
        // hold such a list.
        return (List) state.getValue();
    }

    private static final boolean loadingOf(ObservableState state) {
        // Unboxing requires a non-null Boolean in the loading state; a null value throws
        // NullPointerException.
        return (Boolean) state.getValue();
    }

    /**
     * Only the model has a default here, signalled by bit 2 of defaults; navController is always
     * required.
     */
    public static final void NotificationsScreen(NavController navController, NotificationsViewModel model, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1575716735);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(navController) ? 4 : 2);
        } else {
            dirty = changed;
        }
        NotificationsViewModel currentModel;
        if ((changed & 0x30) == 0) {
            int modelFlag;
            // When the model is defaulted it counts as same (16) without comparing, because the
            // value passed in will be replaced by the view model lookup.
            if ((defaults & 2) == 0) {
                currentModel = model;
                if (composerImpl.changedInstance(model)) {
                    modelFlag = 32;
                } else {
                    modelFlag = 16;
                }
            } else {
                currentModel = model;
                modelFlag = 16;
            }
            dirty |= modelFlag;
        } else {
            currentModel = model;
        }
        // The screen is skipped only when both arguments read as same and bit 0 is clear. For
        // example, 2 | 16 = 18.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((defaults & 2) != 0) {
                composerImpl.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
                if (owner == null) {
                    ComposerError.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModel viewModel = ViewModelFactories.viewModel(Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), owner, null, null, extras, composerImpl);
                composerImpl.end(false);
                currentModel = (NotificationsViewModel) viewModel;
            }
            composerImpl.endDefaults();
            // The scaffold gets a top bar lambda and a body lambda. The body lambda carries the
            // resolved model and later receives the scaffold's padding.
            NavigationComponents.scaffold(null, ComposableLambdaFactory.create(864239677, new TopBarLambda(navController, 1), composerImpl), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.create(277796306, new ContentLambda(navController, 1, currentModel), composerImpl), composerImpl, 805306416, 509);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved model, so a restart does not look it up
            // again.
            scope.block = new ScreenRestartLambda(navController, currentModel, changed, defaults, 1);
        }
    }

    private static final Unit NotificationsScreen$lambda$5(NavController navController, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The title comes from a shared singleton lambda, and the action slot holds the two
            // buttons built by ActionsLambda.
            TopBarComposable.topAppBar(ComposableSingletons$NotificationsScreenKt.INSTANCE.getLambda$399169144$app_sideloadRelease(), null,
                    null, ComposableLambdaFactory.create(842108461, new ActionsLambda(navController, 0), composer), 0.0F, null, null, composer, 3078, 246);
        }
        return Unit.INSTANCE;
    }

    private static final Unit NotificationsScreen$lambda$5$lambda$4(NavController navController, ColumnScope actionsScope, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl current = (ComposerImpl) composer;
            boolean navChanged = current.changedInstance(navController);
            Object onSearch = current.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            // Each button's handler is remembered in its own consecutive slot. The first
            // rememberedValue call reads the first slot and the second call reads the next one, so
            // the two handlers must keep this order.
            if (navChanged || onSearch == empty) {
                onSearch = new NavigateLambda(navController, 4);
                current.updateRememberedValue(onSearch);
            }
            ActionLambda searchClick = (ActionLambda) onSearch;
            ComposableSingletons$NotificationsScreenKt singletons = ComposableSingletons$NotificationsScreenKt.INSTANCE;
            NavigationComponents.iconButton(searchClick, null, false, null, singletons.getLambda$1029376522$app_sideloadRelease(), current, 196608, 30);
            boolean navChangedAgain = current.changedInstance(navController);
            Object onSettings = current.rememberedValue();
            if (navChangedAgain || onSettings == empty) {
                onSettings = new NavigateLambda(navController, 5);
                current.updateRememberedValue(onSettings);
            }
            NavigationComponents.iconButton((ActionLambda) onSettings, null, false, null, singletons.getLambda$_988152063$app_sideloadRelease(), current, 196608, 30);
        }
        return Unit.INSTANCE;
    }

    private static final Unit NotificationsScreen$lambda$5$lambda$4$lambda$1$lambda$0(NavController navController) {
        // Navigates to the search screen's fixed route; no argument is built into it.
        NavController.navigate(navController, Dest.Search.INSTANCE.getRoute(), null, 6);
        return Unit.INSTANCE;
    }

    private static final Unit NotificationsScreen$lambda$5$lambda$4$lambda$3$lambda$2(NavController navController) {
        // Navigates to the settings screen's fixed route.
        NavController.navigate(navController, Dest.Settings.INSTANCE.getRoute(), null, 6);
        return Unit.INSTANCE;
    }

    private static final Unit NotificationsScreen$lambda$6(NavController navController, NotificationsViewModel model, PaddingValues padding, Composer composer, int changed) {
        ComposerImpl composerImpl;
        // Padding is compared when the caller left its bits unknown. The body is skipped only when
        // padding and the captured values read as same (18 under mask 0x13) and bit 0 is clear.
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Passes 0 for both changed and defaults. The list content then compares each argument
            // itself and uses the screen's model, instead of looking up a second one.
            NotificationsListContent(navController, model, PaddingKt.padding(ModifierCompanion.INSTANCE, padding), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit NotificationsScreen$lambda$7(NavController navController, NotificationsViewModel model, int changed, int defaults, Composer composer,
            int unusedChanged) {
        NotificationsScreen(navController, model, composer, UpdateChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Entry points used by the lambda classes of this screen.
    public static Unit lazyListItems(ObservableState itemsState, NavController navController, LazyListScope listScope) {
        // Builds the lazy list entries from whatever list itemsState holds at the time of the
        // call.
        return NotificationsListContent$lambda$16$lambda$15$lambda$14(itemsState, navController, listScope);
    }

    public static Unit openSettings(NavController navController) {
        return NotificationsScreen$lambda$5$lambda$4$lambda$3$lambda$2(navController);
    }

    public static Unit openSubjectThread(NavController navController, BskyNotification notification) {
        return NotificationRow$lambda$21$lambda$20(navController, notification);
    }

    public static Unit topBar(NavController navController, Composer composer, int changed) {
        return NotificationsScreen$lambda$5(navController, composer, changed);
    }

    public static Object notificationKey(BskyNotification notification) {
        return NotificationsListContent$lambda$16$lambda$15$lambda$14$lambda$12(notification);
    }

    public static Unit restartRow(BskyNotification notification, NavController navController, int changed, Composer composer, int unusedChanged) {
        // Forwards the restart call for a single row; the row is rerun with its forced-redraw bit
        // set.
        return NotificationRow$lambda$33(notification, navController, changed, composer, unusedChanged);
    }

    public static Unit openAuthorProfile(NavController navController, BskyNotification notification) {
        return NotificationRow$lambda$25$lambda$24(navController, notification);
    }

    public static Unit scaffoldContent(NavController navController, NotificationsViewModel model, PaddingValues padding, Composer composer, int changed) {
        return NotificationsScreen$lambda$6(navController, model, padding, composer, changed);
    }

    public static Unit restartScreen(NavController navController, NotificationsViewModel model, int changed, int defaults, Composer composer, int unusedChanged) {
        return NotificationsScreen$lambda$7(navController, model, changed, defaults, composer, unusedChanged);
    }

    public static Unit snippetText(String text, Composer composer, int changed) {
        return NotificationRow$lambda$28$lambda$27(text, composer, changed);
    }

    public static Unit restartListContent(NavController navController, NotificationsViewModel model, ComposeModifier modifier, int changed, int defaults, Composer composer, int unusedChanged) {
        return NotificationsListContent$lambda$17(navController, model, modifier, changed, defaults, composer, unusedChanged);
    }

    public static Unit headlineText(BskyNotification notification, Composer composer, int changed) {
        return NotificationRow$lambda$29(notification, composer, changed);
    }

    public static Unit openFollowerProfile(NavController navController, BskyNotification notification) {
        return NotificationRow$lambda$19$lambda$18(navController, notification);
    }

    public static Unit refreshBoxContent(ObservableState itemsState, NavController navController, BoxScope boxScope, Composer composer, int changed) {
        return NotificationsListContent$lambda$16(itemsState, navController, boxScope, composer, changed);
    }

    // Icon and tint for a notification reason.
    private static final Pair notifIcon(String reason) {
        // The reason must be non-null, since the switch throws NullPointerException on null.
        switch (reason) {
            case "follow":
                {
                    Painter painter = ComposableLambdaFactory.followIcon();
                    // Follow and reply pass the same color value, so their badges share one tint.
                    long color = UiHelpers.colorOf(4279338494L);
                    ColorValue tint = new ColorValue(color);
                    return new Pair(painter, tint);
                }
            case "repost":
                {
                    Painter painter = RepostIconKt.repostIcon();
                    long color = UiHelpers.colorOf(4278237820L);
                    ColorValue tint = new ColorValue(color);
                    return new Pair(painter, tint);
                }
            case "like":
                {
                    Painter painter = LikeIconKt.likeIcon();
                    long color = UiHelpers.colorOf(4293594940L);
                    ColorValue tint = new ColorValue(color);
                    return new Pair(painter, tint);
                }
            case "quote":
                {
                    // The quote icon is built once and stored in a static field, and later calls
                    // reuse it. The field is not guarded against concurrent first calls, which
                    // could each build an icon.
                    Painter quoteIcon = ListItemComposable.formatQuoteIcon;
                    if (quoteIcon == null) {
                        PainterBuilder builder = new PainterBuilder("Filled.FormatQuote", false);
                        SolidColor fill = new SolidColor(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(6.0F, 17.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineToRelative(2.0F, -4.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.lineTo(5.0F, 7.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.close();
                        path.moveTo(14.0F, 17.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineToRelative(2.0F, -4.0F);
                        path.lineTo(19.0F, 7.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.close();
                        // Both subpaths are added as one filled path with a solid fill. The two
                        // closed shapes are therefore painted together in a single color.
                        PainterBuilder.addPath(builder, path.nodes, fill);
                        quoteIcon = builder.build();
                        ListItemComposable.formatQuoteIcon = quoteIcon;
                    }
                    long color = UiHelpers.colorOf(4288423856L);
                    ColorValue tint = new ColorValue(color);
                    return new Pair(quoteIcon, tint);
                }
            case "reply":
                {
                    Painter replyIcon = ReplyIconHolder.replyIcon;
                    if (replyIcon == null) {
                        PainterBuilder builder = new PainterBuilder("Filled.Reply", false);
                        SolidColor fill = new SolidColor(ColorValue.BLACK);
                        // The reply path is given directly as a list of path nodes, not through a
                        // path builder. 32 is only the list's initial capacity; eight nodes are
                        // added.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveToNode(10.0F, 9.0F));
                        list.add(new VerticalToNode(5.0F));
                        list.add(new RelativeLineToNode(-7.0F, 7.0F));
                        list.add(new RelativeLineToNode(7.0F, 7.0F));
                        list.add(new RelativeVerticalToNode(-4.1F));
                        list.add(new RelativeCurveToNode(5.0F, 0.0F, 8.5F, 1.6F, 11.0F, 5.1F));
                        list.add(new RelativeCurveToNode(-1.0F, -5.0F, -4.0F, -10.0F, -11.0F, -11.0F));
                        list.add(ClosePathNode.INSTANCE);
                        // The finished reply icon is cached in its holder's static field after the
                        // first build, like the quote icon.
                        PainterBuilder.addPath(builder, list, fill);
                        replyIcon = builder.build();
                        ReplyIconHolder.replyIcon = replyIcon;
                    }
                    long color = UiHelpers.colorOf(4279338494L);
                    ColorValue tint = new ColorValue(color);
                    return new Pair(replyIcon, tint);
                }
            case "mention":
                {
                    Painter painter = MentionIconKt.mentionIcon();
                    long color = UiHelpers.colorOf(4294937600L);
                    ColorValue tint = new ColorValue(color);
                    return new Pair(painter, tint);
                }
            default:
                break;
        }
        // Any unrecognised reason falls through to the fallback icon and its own tint. Such a row
        // still gets a badge.
        Painter painter = FallbackIconKt.fallbackIcon();
        long color = UiHelpers.colorOf(4285887861L);
        ColorValue tint = new ColorValue(color);
        return new Pair(painter, tint);
    }

    public static Unit topBarActions(NavController navController, ColumnScope actionsScope, Composer composer, int changed) {
        return NotificationsScreen$lambda$5$lambda$4(navController, actionsScope, composer, changed);
    }

    public static Unit openSearch(NavController navController) {
        return NotificationsScreen$lambda$5$lambda$4$lambda$1$lambda$0(navController);
    }

    public static Unit leadingContent(BskyNotification notification, long tint, Painter painter, Composer composer, int changed) {
        // This is called from the composable lambda that NotificationRow builds for the leading
        // slot, with the tint and painter that row computed.
        return NotificationRow$lambda$32(notification, tint, painter, composer, changed);
    }

    public static Unit refresh(NotificationsViewModel model) {
        return NotificationsListContent$lambda$11$lambda$10(model);
    }

    // Text shown after the author's name; unknown reasons are shown as they are.
    private static final String reasonLabel(String reason) {
        // The reason must be non-null, because the switch throws NullPointerException on null.
        // Known reasons map to short phrases; for example, "like" becomes "liked your post".
        switch (reason) {
            case "follow":
                return "followed you";
            case "repost":
                return "reposted your post";
            case "like":
                return "liked your post";
            case "quote":
                return "quoted your post";
            case "reply":
                return "replied to your post";
            case "mention":
                return "mentioned you";
            default:
                break;
        }
        // An unknown reason is returned unchanged, so the headline shows the raw reason string
        // after the name.
        return reason;
    }

    public static Unit badgeIcon(Painter painter, Composer composer, int changed) {
        return NotificationRow$lambda$32$lambda$31$lambda$30(painter, composer, changed);
    }

    public static Unit openNotificationThread(NavController navController, BskyNotification notification) {
        // Forwards to the action that opens the thread at the notification's own URI.
        return NotificationRow$lambda$23$lambda$22(navController, notification);
    }
}
