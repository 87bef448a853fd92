/*
 * Shows a dialog for managing tag groups: a list whose rows insert tags or open a group for
 * editing, and an editor that creates, changes or deletes a group. TagGroupsSheet remembers the
 * store, a selected-group state and a creating flag. sheetBody reads them and shows the editor for
 * the selected group first, else the new-group editor, else the list. Store callbacks write
 * through the store and then clear the selection or flag, which takes the sheet off that editor.
 * The editor keeps name, type and tag text in states keyed on the group id and turns the text into
 * tags with parseTags.
 */
package com.ixlerix.app.ui.screens.composer;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.store.TagGroupStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionHolder;
import unnamed.ActionLambda;
import unnamed.AlignmentConstants;
import unnamed.ArrangementAligners;
import unnamed.Arrangements;
import unnamed.BoxMeasurePolicy;
import unnamed.ButtonColorDefaults;
import unnamed.ButtonComposable;
import unnamed.ClickLambda;
import unnamed.CollectionSizer;
import unnamed.ColorScheme;
import unnamed.ColorSchemeLocals;
import unnamed.ColumnMeasureHelper;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerImpl;
import unnamed.ComposerSetter;
import unnamed.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLambda;
import unnamed.ContentPadding;
import unnamed.CornerShape;
import unnamed.DialogProperties;
import unnamed.DialogUpdater;
import unnamed.EditorBodyLambda;
import unnamed.EditorContentLambda;
import unnamed.EditorSaveAction;
import unnamed.EditorUpdater;
import unnamed.FoundationComposables;
import unnamed.GroupActionLambda;
import unnamed.GroupContentLambda;
import unnamed.GroupRowUpdater;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalArrangement;
import unnamed.IconComposable;
import unnamed.IconFactory;
import unnamed.IconImage;
import unnamed.IndexedActionHolder;
import unnamed.IndexedCallback;
import unnamed.IndexedLambda;
import unnamed.ListContentLambda;
import unnamed.ListItemComposable;
import unnamed.ListUtils;
import unnamed.MaterialComposables;
import unnamed.MeasurePolicy;
import unnamed.MentionIcons;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.MutableStateFactory;
import unnamed.MutableStateHolder;
import unnamed.NodeUpdateKey;
import unnamed.ParamLambda;
import unnamed.PrefixLambda;
import unnamed.RowMeasurePolicy;
import unnamed.RowMeasurePolicyFactory;
import unnamed.RowScope;
import unnamed.ScaffoldTopBar;
import unnamed.ScopeSpacer;
import unnamed.ScopeUpdateRecord;
import unnamed.ScopeUpdater;
import unnamed.SegmentShape;
import unnamed.SegmentedButtons;
import unnamed.SegmentedRowScope;
import unnamed.SelectedGroupLambda;
import unnamed.SemanticsHelper;
import unnamed.SemanticsModifier;
import unnamed.SemanticsReceiver;
import unnamed.ShapeLocals;
import unnamed.ShapeTheme;
import unnamed.SheetContentLambda;
import unnamed.SpacedArrangement;
import unnamed.State;
import unnamed.StateActionLambda;
import unnamed.StateDefaults;
import unnamed.StateSetterLambda;
import unnamed.StoreActionLambda;
import unnamed.StoreUpdateLambda;
import unnamed.StringConcat;
import unnamed.StringUtils;
import unnamed.SurfaceComposable;
import unnamed.TagGroupsListUpdater;
import unnamed.TextComposable;
import unnamed.TextFieldComposable;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import unnamed.TripleAction;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;
import unnamed.ValueAction;
import unnamed.VerticalAlignment;

/**
 * Holds no fields; all UI state lives in MutableStateHolder objects created in TagGroupsSheet or
 * TagGroupEditor and passed down as arguments. The composable bodies share one pattern.
 * Per-argument change bits are gathered into an int, and a body is skipped only when every
 * argument reports unchanged and the composer allows skipping. Otherwise the body runs and, for
 * restartable groups, registers an updater that can run it again with the original arguments.
 */
public final class TagGroupsSheetKt {
    // Entry points used by the generated lambda classes.
    public static Unit groupNameLabel(TagGroup group, Composer composer, int changed) {
        return groupNameLabelBody(group, composer, changed);
    }

    public static Unit groupRow(TagGroup group, ValueAction onSelectGroup, ValueAction onEditGroup, int changed,
            Composer composer, int changed1) {
        return groupRowRecompose(group, onSelectGroup, onEditGroup, changed, composer, changed1);
    }

    public static Unit insertTagGroup(ValueAction onSelectGroup, TagGroup group) {
        return insertTagGroupAction(onSelectGroup, group);
    }

    public static Unit editorContent(ActionLambda onDismiss, Composer composer, int changed) {
        return editorContentBody(onDismiss, composer, changed);
    }

    /**
     * Runs content inside the library dialog, with onDismissRequest as its dismiss callback. Each
     * argument owns a bit slot in dirty: 2 or 4 for onDismissRequest, 16 or 32 for content. The
     * higher value means changedInstance found a different instance. A slot is only checked when
     * the caller left its bits zero, so a caller can vouch for an argument by presetting its bits.
     */
    private static final void Dialog(ActionLambda onDismissRequest, ComposableFunction2 content, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1994220242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // The 0x13 mask keeps bit 0 and the two "same" bits, and 18 (16 + 2) needs both arguments
        // unchanged and bit 0 clear. Example: changed 0 with the same dismiss lambda and the same
        // content gives dirty 2 | 16 = 18, so the body may skip. A new content instance gives 2 |
        // 32 = 34, and 34 & 0x13 is 2, so the dialog is emitted again.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the onDismissRequest slot (dirty & 0xe) is forwarded; the 0x1b0 bits are fixed
            // flags for the remaining arguments. content is not invoked here; it is wrapped as a
            // composable lambda and handed to the dialog.
            FoundationComposables.dialog(onDismissRequest, new DialogProperties(3),
                    ComposableLambdaFactory.composableLambda(-934195365, new ContentLambda(15, content), composerImpl),
                    composerImpl, dirty & 0xe | 0x1b0);
        }
        // endRestartGroup must pair with startRestartGroup even on the skip path. A non-null scope
        // gets an updater holding the original arguments and the caller's changed value, not
        // dirty, so a re-run recomputes the slots from scratch.
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogUpdater(onDismissRequest, content, changed);
        }
    }

    /**
     * Padded box that hosts dialog content, aligned top-start with 16 padding. The skip test uses
     * only the low two bits: 2 with bit 0 clear means the inputs are unchanged. The node steps
     * follow a fixed order: open a reusable node, create or reuse it, set measure policy, locals,
     * key hash and modifier, run the children, then end(true). Moving a setter after content, or
     * dropping the end call, unbalances the composer.
     */
    private static final Unit dialogBody(ComposableFunction2 content, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            ComposeModifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicy.create(AlignmentConstants.topStart, false);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeConstructor constructor = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            // inserting is true on the first composition at this position, so a fresh node is
            // built; later passes reuse the existing node and only reapply the setters.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposerSetter.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash, so an unchanged hash costs no node update.
            if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setModifier, materialized);
            // Children emitted here attach to the box node opened above. Passing 0 gives content
            // no change information, so it works out its own.
            content.invoke(composer, 0);
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-run entry for Dialog. It ORs 1 into the stored flags, passes them through
     * UpdateChangedFlags, and calls Dialog again with the current composer.
     */
    private static final Unit dialogRecompose(ActionLambda onDismissRequest, ComposableFunction2 content, int changed,
            Composer composer, int changed1) {
        Dialog(onDismissRequest, content, composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge to confirmEditAction; the string reaches onSelectGroup before onDismiss runs.
     */
    public static Unit confirmEdit(ValueAction onSelectGroup, ActionLambda onDismiss, String text) {
        return confirmEditAction(onSelectGroup, onDismiss, text);
    }

    public static Unit tagGroupsListRecompose(List groups, ValueAction onSelect, ValueAction onEdit,
            ActionLambda onCreate, ActionLambda onDismiss, int changed, Composer composer, int changed1) {
        return recomposeTagGroupsList(groups, onSelect, onEdit, onCreate, onDismiss, changed, composer, changed1);
    }

    /**
     * Keeps saveGroupUpdate's argument order, with the selection holder first and then the store.
     */
    public static Unit saveGroup(MutableStateHolder selectedGroup$delegate, TagGroupStore store, String name,
            TagGroup.Type type, List tags) {
        return saveGroupUpdate(selectedGroup$delegate, store, name, type, tags);
    }

    /**
     * One list entry: a full-width row holding a weighted inner row with the list item, followed
     * by an edit icon button. Three slots feed dirty: group (2/4), onSelectGroup (16/32) and
     * onEditGroup (128/256). Skipping needs dirty & 0x93 to equal 146, which is 128 + 16 + 2 with
     * bit 0 clear. Any changed instance sets the higher bit of its slot and forces the row to be
     * rebuilt.
     */
    private static final void GroupRow(TagGroup group, ValueAction onSelectGroup, ValueAction onEditGroup,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-48574709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSelectGroup) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEditGroup) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = AlignmentConstants.centerVertically;
            ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(start, centerVertically,
                    composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposeNodeConstructor constructor = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdateKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetter.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdateKey setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetter.set(composerImpl, setLocalMap, localMap);
            NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdateKey setModifier = ComposeNodeKeys.setModifier;
            ComposerSetter.set(composerImpl, setModifier, materialized);
            // Weight 1 with fill true lets the inner row take the width left after the edit button
            // is measured. Long names therefore shrink the text area rather than pushing the
            // button off the row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            boolean groupChanged = composerImpl.changedInstance(group);
            Object semanticsBlock = composerImpl.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            // Remembered values are read slot by slot in call order, so every
            // rememberedValue/updateRememberedValue pair must run on every pass in the same order.
            // The semantics block is rebuilt when the group instance changes, or on the first pass
            // while the slot still holds the EMPTY marker.
            if (groupChanged || semanticsBlock == empty) {
                semanticsBlock = new ClickLambda(14, group);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            ComposeModifier innerModifier = SemanticsModifier.semantics(weight, false, (ValueAction) semanticsBlock);
            RowMeasurePolicy innerPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(start, centerVertically,
                    composerImpl, 48);
            int innerKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap innerLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposerSetter.set(composerImpl, setLocalMap, innerLocalMap);
            if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            ComposerSetter.set(composerImpl, setModifier, innerMaterialized);
            LayoutWeightElement itemWeight = new LayoutWeightElement(1.0F, true);
            // The list item's slot lambdas are all built from group, plus one that also captures
            // onSelectGroup. Each gets its own fixed key so recomposition can tell them apart.
            // itemWeight makes the item fill the weighted inner row.
            ListItemComposable.listItem(
                    ComposableLambdaFactory.composableLambda(-428602447, new GroupContentLambda(group, 1), composerImpl),
                    itemWeight,
                    ComposableLambdaFactory.composableLambda(-925357388, new GroupContentLambda(group, 2), composerImpl),
                    ComposableLambdaFactory.composableLambda(340713397, new GroupContentLambda(group, 3), composerImpl),
                    ComposableLambdaFactory.composableLambda(1606784182, new ParamLambda(onSelectGroup, 8, group),
                            composerImpl),
                    null, composerImpl, 224262, 452);
            // Closes the inner row before the edit button is emitted. The button therefore becomes
            // a sibling in the outer row instead of sitting inside the weighted area.
            composerImpl.end(true);
            // (dirty & 0x380) == 256 is true when the onEditGroup slot recorded a new instance;
            // for example, with caller flags 0 and a different onEditGroup, dirty holds 256 and
            // not 128. group is checked again with changedInstance against its own stored slot.
            // Either change rebuilds the click lambda, so it never captures a stale group or
            // callback.
            boolean editChanged = (dirty & 0x380) == 256;
            boolean editInvalid = composerImpl.changedInstance(group) | editChanged;
            Object onEditClick = composerImpl.rememberedValue();
            if (editInvalid || onEditClick == empty) {
                onEditClick = new GroupActionLambda(onEditGroup, group, 1);
                composerImpl.updateRememberedValue(onEditClick);
            }
            MaterialComposables.iconButton((ActionLambda) onEditClick, null, false, null,
                    ComposableLambdaFactory.composableLambda(690633612, new GroupContentLambda(group, 4), composerImpl),
                    composerImpl, 196608, 30);
            // Closes the outer row node opened at the start of this branch.
            composerImpl.end(true);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GroupRowUpdater(group, onSelectGroup, onEditGroup, changed, 1);
        }
    }

    /**
     * Sets the accessibility description to "Insert " plus the group name. String concatenation
     * turns a null name into the text "null".
     */
    private static final Unit insertGroupAction(TagGroup group, SemanticsReceiver receiver) {
        SemanticsHelper.setContentDescription("Insert " + group.getName(), receiver);
        return Unit.INSTANCE;
    }

    /**
     * Shows the group name as text. Skip rule shared by the lambda bodies: (changed & 3) == 2 with
     * skipping enabled reuses the previous output. A value of 3, or 0, makes the test fail and the
     * text is emitted again.
     */
    private static final Unit groupNameLabelBody(TagGroup group, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            TextComposable.text(group.getName(), null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120,
                    120830);
        }
        return Unit.INSTANCE;
    }

    /**
     * Joins the group's formatted tags with two spaces, so formatted values a, b, c give "a  b
     * c". The text is styled with the theme's bodySmall and drawn in onSurfaceVariant.
     */
    private static final Unit groupTagsTextBody(TagGroup group, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            String tagsText = ListUtils.joinToString(group.getFormattedTags(), "  ", null, null, null, 62);
            CompositionLocalKey localTypography = ThemeLocals.localTypography;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            TextStyle style = ((ThemeTypography) composerImpl.consume(localTypography)).bodySmall;
            TextComposable.text(tagsText, null,
                    ((ColorScheme) composerImpl.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant, 0L, null,
                    0L, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55290);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only MENTIONS gets the mention icon; HASHTAGS and any other type fall through to the tag
     * icon. The tint is read from the colour-scheme composition local, so it follows theme
     * changes.
     */
    private static final Unit groupIconBody(TagGroup group, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            IconImage image = group.getType() == TagGroup.Type.MENTIONS ? MentionIcons.mentionIcon()
                    : IconFactory.tagIcon();
            CompositionLocalKey localColorScheme = ColorSchemeLocals.localColorScheme;
            IconComposable.icon(image, null, null,
                    ((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme)).primary, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * The click lambda is rebuilt when onSelectGroup differs by equality (changed) or group
     * differs by identity (changedInstance). The button label comes from a shared singleton
     * lambda, so only the click action varies per row.
     */
    private static final Unit groupActionsBody(ValueAction onSelectGroup, TagGroup group, Composer composer,
            int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean invalid = composerImpl.changed(onSelectGroup) | composerImpl.changedInstance(group);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == ComposerEmptyMarker.EMPTY) {
                onClick = new GroupActionLambda(onSelectGroup, group, 0);
                composerImpl.updateRememberedValue(onClick);
            }
            ButtonComposable.textButton((ActionLambda) onClick, null, false, null, null, null,
                    ComposableSingletons$TagGroupsSheetKt.INSTANCE.getLambda$2102626611$app_sideloadRelease(),
                    composerImpl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the group's insertion text, not the group itself, so the receiving callback gets a
     * ready string.
     */
    private static final Unit insertTagGroupAction(ValueAction onSelectGroup, TagGroup group) {
        onSelectGroup.invoke(group.getInsertionText());
        return Unit.INSTANCE;
    }

    /**
     * Unlike insertTagGroupAction, this hands the whole group object to onEditGroup.
     */
    private static final Unit pickGroupAction(ValueAction onEditGroup, TagGroup group) {
        onEditGroup.invoke(group);
        return Unit.INSTANCE;
    }

    /**
     * The icon's content description is "Edit " joined with the group name, so each row's edit
     * button is announced with its own group. The tint is primary.
     */
    private static final Unit editGroupIconBody(TagGroup group, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            IconImage image = ListItemComposable.editIcon();
            String description = StringConcat.concat("Edit ", group.getName());
            CompositionLocalKey localColorScheme = ColorSchemeLocals.localColorScheme;
            IconComposable.icon(image, description, null,
                    ((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme)).primary, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    private static final Unit groupRowRecompose(TagGroup group, ValueAction onSelectGroup, ValueAction onEditGroup,
            int changed, Composer composer, int changed1) {
        GroupRow(group, onSelectGroup, onEditGroup, composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit tagGroupsListContent(List groups, ActionLambda onCreate, ValueAction onSelect,
            ValueAction onEdit, ContentPadding padding, Composer composer, int changed) {
        return tagGroupsListContentBody(groups, onCreate, onSelect, onEdit, padding, composer, changed);
    }

    public static Unit insertGroup(TagGroup group, SemanticsReceiver receiver) {
        return insertGroupAction(group, receiver);
    }

    /**
     * saveNewGroupAction takes the store first, so this bridge swaps the first two arguments.
     */
    public static Unit saveNewGroup(MutableStateHolder creating$delegate, TagGroupStore store, String name,
            TagGroup.Type type, List tags) {
        return saveNewGroupAction(store, creating$delegate, name, type, tags);
    }

    public static Unit editorTopBar(TagGroup group, ActionLambda onDismiss, TripleAction onSave,
            MutableStateHolder nameRaw$delegate, MutableStateHolder type$delegate, List tags, boolean saveEnabled,
            Composer composer, int changed) {
        return editorTopBarBody(group, onDismiss, onSave, nameRaw$delegate, type$delegate, tags, saveEnabled,
                composer, changed);
    }

    public static Unit editorSaveButton(TripleAction onSave, MutableStateHolder nameRaw$delegate,
            MutableStateHolder type$delegate, List tags, boolean saveEnabled, RowScope scope, Composer composer,
            int changed) {
        return editorSaveButtonBody(onSave, nameRaw$delegate, type$delegate, tags, saveEnabled, scope,
                composer, changed);
    }

    public static Unit editGroupIcon(TagGroup group, Composer composer, int changed) {
        return editGroupIconBody(group, composer, changed);
    }

    public static Unit groupActions(ValueAction onSelectGroup, TagGroup group, Composer composer, int changed) {
        return groupActionsBody(onSelectGroup, group, composer, changed);
    }

    public static Unit tagsSupportingText(MutableStateHolder type$delegate, Composer composer, int changed) {
        return tagsSupportingTextBody(type$delegate, composer, changed);
    }

    public static Unit tagsPlaceholder(MutableStateHolder type$delegate, Composer composer, int changed) {
        return tagsPlaceholderBody(type$delegate, composer, changed);
    }

    public static Unit dismissCreate(MutableStateHolder creating$delegate) {
        return dismissCreateAction(creating$delegate);
    }

    /**
     * Form for a new group (group null) or an existing one, shown in a scaffold with a top bar and
     * a scrolling body. Four change slots feed dirty: group 2/4, onSave 16/32, onDelete 128/256
     * and onCancel 1024/2048. Skipping needs dirty & 0x493 to equal 1170 (1024 + 128 + 16 + 2).
     * The name, type and raw tag states are keyed on the group id, so opening another group resets
     * the form.
     */
    private static final void TagGroupEditor(TagGroup group, TripleAction onSave, ActionLambda onDelete,
            ActionLambda onCancel, Composer composer, int changed) {
        StateDefaults policy = StateDefaults.STRUCTURAL;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(292772865);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSave) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDelete) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onCancel) ? 2048 : 1024) : dirty)
                & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Keys on getId (null for a new group) rather than on the group object. A store
            // refresh that hands in a new instance of the same group therefore keeps the text
            // already typed.
            boolean nameKeyChanged = composerImpl.changed(group != null ? group.getId() : null);
            Object nameState = composerImpl.rememberedValue();
            String tagsText = "";
            Object empty = ComposerEmptyMarker.EMPTY;
            if (nameKeyChanged || nameState == empty) {
                String name;
                // A null group and a null name both start the field empty.
                if (group == null || (name = group.getName()) == null) {
                    name = "";
                }
                nameState = MutableStateFactory.mutableStateOf(name, policy);
                composerImpl.updateRememberedValue(nameState);
            }
            MutableStateHolder nameRaw$delegate = (MutableStateHolder) nameState;
            boolean typeKeyChanged = composerImpl.changed(group != null ? group.getId() : null);
            Object typeState = composerImpl.rememberedValue();
            if (typeKeyChanged || typeState == empty) {
                TagGroup.Type type;
                // New groups, and groups whose type is null, start as HASHTAGS.
                if (group == null || (type = group.getType()) == null) {
                    type = TagGroup.Type.HASHTAGS;
                }
                typeState = MutableStateFactory.mutableStateOf(type, policy);
                composerImpl.updateRememberedValue(typeState);
            }
            MutableStateHolder type$delegate = (MutableStateHolder) typeState;
            boolean tagsKeyChanged = composerImpl.changed(group != null ? group.getId() : null);
            Object tagsState = composerImpl.rememberedValue();
            if (tagsKeyChanged || tagsState == empty) {
                // Existing tags become one per line, and the empty default is kept for a new group
                // or a null tag list. Round trip: ["android", "kotlin"] becomes "android\nkotlin",
                // which parseTags splits back into the same two tags.
                if (group != null) {
                    List<String> tags = group.getTags();
                    if (tags != null) {
                        tagsText = ListUtils.joinToString(tags, "\n", null, null, null, 62);
                    }
                }
                tagsState = MutableStateFactory.mutableStateOf(tagsText, policy);
                composerImpl.updateRememberedValue(tagsState);
            }
            MutableStateHolder tagsRaw$delegate = (MutableStateHolder) tagsState;
            // The parsed list is remembered against the raw text by equality, so parseTags runs
            // only after an edit. Unchanged text keeps the same list instance, which also keeps
            // the save button's changedInstance(tags) check from firing.
            boolean rawChanged = composerImpl.changed(getEditorTags(tagsRaw$delegate));
            Object parsed = composerImpl.rememberedValue();
            if (rawChanged || parsed == empty) {
                parsed = parseTags(getEditorTags(tagsRaw$delegate));
                composerImpl.updateRememberedValue(parsed);
            }
            List tags = (List) parsed;
            // Save needs a non-blank name and at least one parsed tag. Name "Dev" with tag text ",
            // ," parses to an empty list, so save stays disabled. A name of only spaces is blank
            // and disables it too.
            boolean saveEnabled = !StringUtils.isBlank(getEditorName(nameRaw$delegate)) && !tags.isEmpty();
            // The top-bar and body lambdas capture the same state holders and parsed list, so
            // edits made in the body change what the save action sends.
            MaterialComposables.scaffold(null,
                    ComposableLambdaFactory.composableLambda(-1083264315,
                            (ComposableFunction2) (composerArg, changedArg) -> editorTopBar(group, onCancel, onSave,
                                    nameRaw$delegate, type$delegate, tags, saveEnabled, (Composer) composerArg,
                                    (Integer) changedArg),
                            composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(-1674137840,
                            new EditorBodyLambda(nameRaw$delegate, tagsRaw$delegate, tags, onDelete, type$delegate),
                            composerImpl),
                    composerImpl, 805306416, 509);
        }
        // The updater keeps the four original arguments and the caller's flags for a re-run of the
        // editor.
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EditorUpdater(group, onSave, onDelete, onCancel, changed);
        }
    }

    /**
     * These six accessors cast the holder value to the type it was created with in TagGroupEditor:
     * String for name and tag text, TagGroup.Type for type. Storing another type in a holder would
     * fail at the cast on read, not at the write.
     */
    private static final String getEditorName(MutableStateHolder nameRaw$delegate) {
        return (String) nameRaw$delegate.getValue();
    }

    private static final void setEditorName(MutableStateHolder nameRaw$delegate, String value) {
        nameRaw$delegate.setValue(value);
    }

    private static final TagGroup.Type getEditorType(MutableStateHolder type$delegate) {
        return (TagGroup.Type) type$delegate.getValue();
    }

    private static final void setEditorType(MutableStateHolder type$delegate, TagGroup.Type type) {
        type$delegate.setValue(type);
    }

    private static final String getEditorTags(MutableStateHolder tagsRaw$delegate) {
        return (String) tagsRaw$delegate.getValue();
    }

    private static final void setEditorTags(MutableStateHolder tagsRaw$delegate, String value) {
        tagsRaw$delegate.setValue(value);
    }

    /**
     * App bar for the editor. The title lambda is built from group, the navigation lambda from
     * onDismiss, and the actions lambda from the save inputs and saveEnabled.
     */
    private static final Unit editorTopBarBody(TagGroup group, ActionLambda onDismiss, TripleAction onSave,
            MutableStateHolder nameRaw$delegate, MutableStateHolder type$delegate, List tags, boolean saveEnabled,
            Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            ScaffoldTopBar.topAppBar(
                    ComposableLambdaFactory.composableLambda(-1626300799, new GroupContentLambda(group, 0), composer),
                    null,
                    ComposableLambdaFactory.composableLambda(-102538177, new ActionHolder(onDismiss, 8), composer),
                    ComposableLambdaFactory.composableLambda(-1910567306,
                            new EditorContentLambda(onSave, nameRaw$delegate, type$delegate, tags, saveEnabled),
                            composer),
                    0.0F, null, null, composer, 3462, 242);
        }
        return Unit.INSTANCE;
    }

    /**
     * A null group means the create path and is titled "New Tag Group"; any non-null group is
     * titled "Edit Group".
     */
    private static final Unit editorTitleBody(TagGroup group, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            TextComposable.text(group == null ? "New Tag Group" : "Edit Group", null, 0L, 0L, null, 0L, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon button that calls onDismiss directly; the icon comes from the shared singleton lambdas.
     */
    private static final Unit editorContentBody(ActionLambda onDismiss, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            MaterialComposables.iconButton(onDismiss, null, false, null,
                    ComposableSingletons$TagGroupsSheetKt.INSTANCE.getLambda$292260226$app_sideloadRelease(), composer,
                    196608, 30);
        }
        return Unit.INSTANCE;
    }

    /**
     * Save action in the app bar. The skip test checks bit 0 and the 16 bit: changed 16 may skip,
     * while 17 or 0 runs the body.
     */
    private static final Unit editorSaveButtonBody(TripleAction onSave,
            MutableStateHolder nameRaw$delegate, MutableStateHolder type$delegate, List tags, boolean saveEnabled,
            RowScope scope, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 0x11) == 16 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The click lambda is rebuilt when any captured input changes: onSave and both holders
            // by equality, tags by identity. The parsed list is remembered against the raw text,
            // so a new list instance appears only after the tag text changes.
            boolean invalid = composerImpl.changed(onSave) | composerImpl.changed(nameRaw$delegate)
                    | composerImpl.changed(type$delegate) | composerImpl.changedInstance(tags);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == ComposerEmptyMarker.EMPTY) {
                onClick = new EditorSaveAction(onSave, tags, nameRaw$delegate, type$delegate);
                composerImpl.updateRememberedValue(onClick);
            }
            // enabled follows saveEnabled, so the click can only fire once the name is non-blank
            // and at least one tag parses.
            ButtonComposable.textButton((ActionLambda) onClick, null, saveEnabled, null, null, null,
                    ComposableSingletons$TagGroupsSheetKt.INSTANCE.getLambda$_273126925$app_sideloadRelease(),
                    composerImpl, 805306368, 506);
        }
        return Unit.INSTANCE;
    }

    /**
     * Trims surrounding whitespace from the name before saving, so "  Dev " is sent as "Dev". tags
     * is the already parsed list, so onSave never sees the raw text.
     */
    private static final Unit saveEditorAction(TripleAction onSave, List tags,
            MutableStateHolder nameRaw$delegate, MutableStateHolder type$delegate) {
        onSave.invoke(StringUtils.trim(getEditorName(nameRaw$delegate)).toString(),
                getEditorType(type$delegate), tags);
        return Unit.INSTANCE;
    }

    /**
     * Scrollable form body holding a name field, a type picker, the tag text field, a preview line
     * when tags parsed, and a delete button when onDelete is given. padding comes from the
     * scaffold and is compared by equality into slot 2/4. The body skips only if that slot says
     * unchanged and bit 0 is clear.
     */
    private static final Unit editorBody(MutableStateHolder nameRaw$delegate, MutableStateHolder tagsRaw$delegate,
            List tags, ActionLambda onDelete, MutableStateHolder type$delegate, ContentPadding padding,
            Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed)
                & 0x13) == 18 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            // Order matters. Fill size and scaffold padding wrap the scroll container, and the 16
            // padding sits inside the scroll, so that inset scrolls with the content instead of
            // staying fixed.
            ComposeModifier columnModifier = PaddingModifiers.padding(FoundationComposables.verticalScroll(PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding),
                    FoundationComposables.rememberScrollState(composer)), 16.0F);
            // The 16 spacing applies only between this column's direct children: name field, type
            // section, tags field and the optional parts.
            SpacedArrangement spacing = new SpacedArrangement(16.0F, true, ArrangementAligners.start);
            HorizontalAlignment start = AlignmentConstants.start;
            ColumnMeasurePolicy columnPolicy = ColumnMeasureHelper.columnMeasurePolicy(spacing, start, composer, 6);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeNodeConstructor constructor = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdateKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdateKey setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetter.set(composer, setLocalMap, localMap);
            NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdateKey setModifier = ComposeNodeKeys.setModifier;
            ComposerSetter.set(composer, setModifier, materialized);
            String name = getEditorName(nameRaw$delegate);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier nameModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            boolean nameChanged = composerImpl.changed(nameRaw$delegate);
            Object onNameChange = composerImpl.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            // The name change handler is remembered against the name holder; while the holder
            // stays the same, the same handler is reused on every pass.
            if (nameChanged || onNameChange == empty) {
                onNameChange = new StateSetterLambda(13, nameRaw$delegate);
                composerImpl.updateRememberedValue(onNameChange);
            }
            ValueAction onNameChangeAction = (ValueAction) onNameChange;
            ComposableSingletons$TagGroupsSheetKt singletons = ComposableSingletons$TagGroupsSheetKt.INSTANCE;
            TextFieldComposable.outlinedTextField(name, onNameChangeAction, nameModifier, false, null,
                    singletons.getLambda$_526235008$app_sideloadRelease(),
                    singletons.getLambda$_920638847$app_sideloadRelease(), null, null, null, null, null, null, true, 0,
                    0, null, null, composer, 14156160, 12582912, 8257336);
            // The label, 4-unit spacer and segmented buttons sit in their own column with top
            // arrangement. The outer 16 spacing therefore separates the section as a whole, not
            // each of its three children.
            ColumnMeasurePolicy typePolicy = ColumnMeasureHelper.columnMeasurePolicy(Arrangements.top, start,
                    composer, 0);
            int typeKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap typeLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier typeMaterialized = ModifierMaterializer.materialize(composer, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, typePolicy);
            ComposerSetter.set(composer, setLocalMap, typeLocalMap);
            if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), typeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(typeKeyHash, composerImpl, typeKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, typeMaterialized);
            CompositionLocalKey localTypography = ThemeLocals.localTypography;
            TextStyle labelStyle = ((ThemeTypography) composerImpl.consume(localTypography)).labelMedium;
            CompositionLocalKey localColorScheme = ColorSchemeLocals.localColorScheme;
            TextComposable.text("Type", null, ((ColorScheme) composerImpl.consume(localColorScheme)).onSurfaceVariant,
                    0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
            ScopeSpacer.spacer(composer, SizeModifiers.height(companion, 4.0F));
            SegmentedButtons.segmentedButtonRow(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F,
                    ComposableLambdaFactory.composableLambda(287308847, new IndexedLambda(6, type$delegate), composer),
                    composer, 390);
            // Closes the type column, so the tag field that follows is again a child of the outer
            // column.
            composerImpl.end(true);
            String tagsText = getEditorTags(tagsRaw$delegate);
            // A minimum height of 120 gives the multi-line tag field room for several lines before
            // any text is entered.
            ComposeModifier tagsModifier = SizeModifiers.heightInWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0F), 120.0F, 0.0F, 2);
            boolean tagsChanged = composerImpl.changed(tagsRaw$delegate);
            Object onTagsChange = composerImpl.rememberedValue();
            if (tagsChanged || onTagsChange == empty) {
                onTagsChange = new StateSetterLambda(14, tagsRaw$delegate);
                composerImpl.updateRememberedValue(onTagsChange);
            }
            // The label, placeholder and supporting-text lambdas are all built from the type
            // holder. Switching type changes their wording without touching the entered text.
            TextFieldComposable.outlinedTextField(tagsText, (ValueAction) onTagsChange, tagsModifier, false, null,
                    ComposableLambdaFactory.composableLambda(-848252055, new IndexedCallback(17, type$delegate),
                            composer),
                    ComposableLambdaFactory.composableLambda(-1913219286, new IndexedCallback(18, type$delegate),
                            composer),
                    null, null,
                    ComposableLambdaFactory.composableLambda(-1396536580, new IndexedCallback(19, type$delegate),
                            composer),
                    null, null, null, false, 0, 0, null, null, composer, 14156160, 384, 8384312);
            // Each branch opens a replace group with its own key, and the empty branch opens and
            // closes one too. This keeps the group structure balanced, and the slot table can tell
            // the two shapes apart when tags appear or vanish.
            if (!tags.isEmpty()) {
                composerImpl.startReplaceGroup(716473578);
                TextStyle previewLabelStyle = ((ThemeTypography) composerImpl.consume(localTypography)).labelMedium;
                TextComposable.text("Preview", null,
                        ((ColorScheme) composerImpl.consume(localColorScheme)).onSurfaceVariant, 0L, null, 0L, 0L, 0,
                        false, 0, 0, previewLabelStyle, composer, 6, 0, 65530);
                String prefix;
                // Any type other than HASHTAGS previews with "@".
                if (getEditorType(type$delegate) == TagGroup.Type.HASHTAGS) {
                    prefix = "#";
                } else {
                    prefix = "@";
                }
                // The transform is remembered against the prefix string, so switching type
                // rebuilds it and the preview changes on the same pass.
                boolean prefixChanged = composerImpl.changed(prefix);
                Object transform = composerImpl.rememberedValue();
                if (prefixChanged || transform == empty) {
                    transform = new PrefixLambda(prefix, 4);
                    composerImpl.updateRememberedValue(transform);
                }
                String preview = ListUtils.joinToString(tags, "  ", null, null, (ValueAction) transform, 30);
                TextStyle previewStyle = ((ThemeTypography) composerImpl.consume(localTypography)).bodyMedium;
                TextComposable.text(preview, null, ((ColorScheme) composerImpl.consume(localColorScheme)).primary, 0L,
                        null, 0L, 0L, 0, false, 0, 0, previewStyle, composer, 0, 0, 65530);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(703443720);
                composerImpl.end(false);
            }
            // The create path passes null for onDelete, so only existing groups show a delete
            // button, drawn in the theme's error colour. The end(false) after this if/else closes
            // whichever replace group was opened, so both branches must keep opening exactly one.
            if (onDelete != null) {
                composerImpl.startReplaceGroup(716984086);
                ButtonComposable.textButton(onDelete, null, false, null,
                        ButtonColorDefaults.textButtonColors(((ColorScheme) composerImpl.consume(localColorScheme)).error,
                                composer),
                        null, singletons.getLambda$_168793109$app_sideloadRelease(), composer, 805306368, 494);
            } else {
                composerImpl.startReplaceGroup(703443720);
            }
            composerImpl.end(false);
            // Closes the outer column node opened for the form.
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit updateNameAction(
            MutableStateHolder nameRaw$delegate, String value) {
        setEditorName(nameRaw$delegate, value);
        return Unit.INSTANCE;
    }

    /**
     * Draws two segmented buttons: the first is selected for HASHTAGS, the second for MENTIONS.
     * Each has a click lambda remembered against the type holder. When the caller left the scope's
     * bits zero, they are merged into changed itself. The skip test then needs changed & 0x13
     * equal to 18.
     */
    private static final Unit typeSegmentsBody(MutableStateHolder type$delegate,
            SegmentedRowScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        ComposerImpl skipCheck;
        if ((changed & 0x13) == 18 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            boolean hashtagsSelected = getEditorType(type$delegate) == TagGroup.Type.HASHTAGS;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean typeChanged = composerImpl.changed(type$delegate);
            Object onHashtags = composerImpl.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (typeChanged || onHashtags == empty) {
                onHashtags = new StateActionLambda(12, type$delegate);
                composerImpl.updateRememberedValue(onHashtags);
            }
            ActionLambda onHashtagsClick = (ActionLambda) onHashtags;
            SegmentShape hashtagsShape = StateDefaults.segmentShape(0, composerImpl);
            ComposableSingletons$TagGroupsSheetKt singletons = ComposableSingletons$TagGroupsSheetKt.INSTANCE;
            ComposableFunction2 hashtagsIcon = singletons.getLambda$2029800350$app_sideloadRelease();
            ComposableFunction2 hashtagsLabel = singletons.getLambda$_1997622049$app_sideloadRelease();
            // Keeps only the scope's bits (changed & 0xe) and adds a fixed high flag; both buttons
            // share this value.
            int buttonFlags = changed & 0xe | 0x30000000;
            SegmentedButtons.segmentedButton(scope, hashtagsSelected, onHashtagsClick, hashtagsShape, null, false, null,
                    null, hashtagsIcon, hashtagsLabel, composerImpl, buttonFlags);
            boolean mentionsSelected = getEditorType(type$delegate) == TagGroup.Type.MENTIONS;
            boolean typeChangedAgain = composerImpl.changed(type$delegate);
            Object onMentions = composerImpl.rememberedValue();
            if (typeChangedAgain || onMentions == empty) {
                onMentions = new StateActionLambda(13, type$delegate);
                composerImpl.updateRememberedValue(onMentions);
            }
            SegmentedButtons.segmentedButton(scope, mentionsSelected, (ActionLambda) onMentions,
                    StateDefaults.segmentShape(1, composerImpl), null, false, null, null,
                    singletons.getLambda$_196629689$app_sideloadRelease(),
                    singletons.getLambda$_784021432$app_sideloadRelease(), composerImpl, buttonFlags);
        }
        return Unit.INSTANCE;
    }

    private static final Unit selectHashtagsAction(
            MutableStateHolder type$delegate) {
        setEditorType(type$delegate, TagGroup.Type.HASHTAGS);
        return Unit.INSTANCE;
    }

    private static final Unit selectMentionsAction(
            MutableStateHolder type$delegate) {
        setEditorType(type$delegate, TagGroup.Type.MENTIONS);
        return Unit.INSTANCE;
    }

    private static final Unit updateTagsAction(
            MutableStateHolder tagsRaw$delegate, String value) {
        setEditorTags(tagsRaw$delegate, value);
        return Unit.INSTANCE;
    }

    /**
     * The field label follows the current type: "Hashtags" for HASHTAGS, "Mentions" for anything
     * else.
     */
    private static final Unit tagsLabelBody(MutableStateHolder type$delegate,
            Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            TextComposable.text(
                    getEditorType(type$delegate) == TagGroup.Type.HASHTAGS ? "Hashtags" : "Mentions", null,
                    0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * The placeholder shows sample entries separated by two spaces, one of the separators
     * parseTags accepts, with a different sample for each type.
     */
    private static final Unit tagsPlaceholderBody(MutableStateHolder type$delegate,
            Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            TextComposable.text(getEditorType(type$delegate) == TagGroup.Type.HASHTAGS
                    ? "android  jetpack  kotlin"
                    : "alice  bob.bsky.social", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * The hint names the same separators parseTags splits on and the marker it strips. With
     * HASHTAGS it reads "One per line, comma, or space. The # is optional."
     */
    private static final Unit tagsSupportingTextBody(MutableStateHolder type$delegate,
            Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            TextComposable.text(ComposeHelpers.concat("One per line, comma, or space. The ",
                    getEditorType(type$delegate) == TagGroup.Type.HASHTAGS ? "#" : "@", " is optional."),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain concatenation, so prefix "#" and tag "kotlin" give "#kotlin".
     */
    private static final CharSequence concatStrings(String prefix, String tag) {
        return prefix + tag;
    }

    private static final Unit tagGroupEditorRecompose(TagGroup group, TripleAction onSave, ActionLambda onDelete,
            ActionLambda onCancel, int changed, Composer composer, int changed1) {
        TagGroupEditor(group, onSave, onDelete, onCancel, composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Scaffold whose top bar is built from onDismiss and onCreate, and whose body is built from
     * the list and the three callbacks. Five slots feed dirty: 2/4, 16/32, 128/256, 1024/2048 and
     * 8192/16384. Skipping needs dirty & 0x2493 to be 9362, the sum of all five "same" bits with
     * bit 0 clear.
     */
    private static final void TagGroupsList(List<TagGroup> groups, ValueAction onSelect, ValueAction onEdit,
            ActionLambda onCreate, ActionLambda onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1461966343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEdit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onCreate) ? 2048 : 1024;
        }
        if ((((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192) : dirty)
                & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MaterialComposables.scaffold(null,
                    ComposableLambdaFactory.composableLambda(1027873219, new ParamLambda(onDismiss, 7, onCreate),
                            composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(-904588200,
                            new ListContentLambda(groups, onCreate, onSelect, onEdit, 8), composerImpl),
                    composerImpl, 805306416, 509);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TagGroupsListUpdater(groups, onSelect, onEdit, onCreate, onDismiss, changed);
        }
    }

    /**
     * Top app bar with a shared title, a navigation slot built from onNavigate and an actions slot
     * built from onAction.
     */
    private static final Unit listTopBarBody(ActionLambda onNavigate, ActionLambda onAction, Composer composer,
            int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            ScaffoldTopBar.topAppBar(
                    ComposableSingletons$TagGroupsSheetKt.INSTANCE.getLambda$1038885767$app_sideloadRelease(), null,
                    ComposableLambdaFactory.composableLambda(1162167433, new ActionHolder(onNavigate, 9), composer),
                    ComposableLambdaFactory.composableLambda(-1818336078, new IndexedActionHolder(1, onAction),
                            composer),
                    0.0F, null, null, composer, 3462, 242);
        }
        return Unit.INSTANCE;
    }

    /**
     * Text button that calls onClick; its label is a shared singleton lambda, so only the callback
     * differs between uses.
     */
    private static final Unit closeButtonBody(ActionLambda onClick, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            ButtonComposable.textButton(onClick, null, false, null, null, null,
                    ComposableSingletons$TagGroupsSheetKt.INSTANCE.getLambda$_836114810$app_sideloadRelease(), composer,
                    805306368, 510);
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon button in the bar's action row. It uses the same 0x11 == 16 skip test as the editor's
     * save button.
     */
    private static final Unit newGroupButtonBody(ActionLambda onClick, RowScope scope, Composer composer,
            int changed) {
        ComposerImpl skipCheck;
        if ((changed & 0x11) == 16 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            MaterialComposables.iconButton(onClick, null, false, null,
                    ComposableSingletons$TagGroupsSheetKt.INSTANCE.getLambda$401512629$app_sideloadRelease(), composer,
                    196608, 30);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows either an empty state or the list, each inside its own replace group key; padding
     * arrives from the scaffold and is compared by equality. The empty state centres an icon, a
     * title, a hint and a button that calls onCreate. The list shows a hint line, then one
     * GroupRow and one divider per group.
     */
    private static final Unit tagGroupsListContentBody(List groups, ActionLambda onCreate, ValueAction onSelect,
            ValueAction onEdit, ContentPadding padding, Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed)
                & 0x13) == 18 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            boolean empty = groups.isEmpty();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (empty) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1962173408);
                // Scaffold padding comes first, then 32 more on every side, so the centred content
                // keeps clear of the bars and edges.
                ComposeModifier emptyModifier = PaddingModifiers.padding(PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding), 32.0F);
                HorizontalAlignment centerHorizontally = AlignmentConstants.centerHorizontally;
                ColumnMeasurePolicy columnPolicy = ColumnMeasureHelper.columnMeasurePolicy(Arrangements.center,
                        centerHorizontally, composerImpl, 54);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                ComposeNodeConstructor constructor = ComposeNodeKeys.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetter.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                ComposerSetter.set(composerImpl, ComposeNodeKeys.setLocalMap, localMap);
                NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposerSetter.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                IconImage image = IconFactory.tagIcon();
                ComposeModifier iconModifier = SizeModifiers.size(companion, 48.0F);
                CompositionLocalKey localColorScheme = ColorSchemeLocals.localColorScheme;
                IconComposable.icon(image, null, iconModifier,
                        ((ColorScheme) composerImpl.consume(localColorScheme)).onSurfaceVariant, composerImpl, 432, 0);
                ScopeSpacer.spacer(composerImpl, SizeModifiers.height(companion, 12.0F));
                CompositionLocalKey localTypography = ThemeLocals.localTypography;
                TextComposable.text("No Tag Groups", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((ThemeTypography) composerImpl.consume(localTypography)).titleMedium, composerImpl, 6, 0,
                        65534);
                ScopeSpacer.spacer(composerImpl, SizeModifiers.height(companion, 4.0F));
                TextStyle hintStyle = ((ThemeTypography) composerImpl.consume(localTypography)).bodySmall;
                TextComposable.text("Create groups of #hashtags or @mentions for quick insertion.", null,
                        ((ColorScheme) composerImpl.consume(localColorScheme)).onSurfaceVariant, 0L, null, 0L, 0L, 0,
                        false, 0, 0, hintStyle, composerImpl, 6, 0, 65530);
                ScopeSpacer.spacer(composerImpl, SizeModifiers.height(companion, 16.0F));
                ButtonComposable.button(onCreate, null, false, null, null, null, null, null,
                        ComposableSingletons$TagGroupsSheetKt.INSTANCE.getLambda$413360409$app_sideloadRelease(),
                        composerImpl, 805306368, 510);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1961057687);
                ComposeModifier listModifier = FoundationComposables.verticalScroll(PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding),
                        FoundationComposables.rememberScrollState(composerImpl));
                ColumnMeasurePolicy columnPolicy = ColumnMeasureHelper.columnMeasurePolicy(Arrangements.top,
                        AlignmentConstants.start, composerImpl, 0);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, listModifier);
                ComposeNodeConstructor constructor = ComposeNodeKeys.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetter.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                ComposerSetter.set(composerImpl, ComposeNodeKeys.setLocalMap, localMap);
                NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposerSetter.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                TextStyle hintStyle = ((ThemeTypography) composerImpl.consume(ThemeLocals.localTypography)).bodySmall;
                long hintColor = ((ColorScheme) composerImpl.consume(ColorSchemeLocals.localColorScheme))
                        .onSurfaceVariant;
                // The hint sits inside the scroll container, so it scrolls away together with the
                // rows.
                TextComposable.text("Tap a group to insert its tags. Tap the pencil to edit.",
                        PaddingModifiers.padding(companion, 16.0F, 8.0F), hintColor, 0L, null, 0L, 0L, 0, false, 0, 0, hintStyle,
                        composerImpl, 54, 0, 65528);
                // Rows are emitted in a plain loop without per-item keys, so they are matched by
                // position. Removing the first group makes each following row compare against the
                // previous occupant's remembered values, and changedInstance(group) then rebuilds
                // its lambdas. A divider follows every row, including the last.
                composerImpl.startReplaceGroup(956693570);
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    GroupRow((TagGroup) iterator.next(), onSelect, onEdit, composerImpl, 0);
                    MaterialComposables.divider(null, 0.5F, 0L, composerImpl, 48, 5);
                }
                // These three calls close, in order, the loop group, the column node and the
                // non-empty replace group. The empty branch closes its node and group the same
                // way.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeTagGroupsList(List groups, ValueAction onSelect, ValueAction onEdit,
            ActionLambda onCreate, ActionLambda onDismiss, int changed, Composer composer, int changed1) {
        TagGroupsList(groups, onSelect, onEdit, onCreate, onDismiss, composer,
                UpdateChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point with two slots, onSelectGroup 2/4 and onDismiss 16/32; it skips when the
     * combined flags & 0x13 equal 18. It remembers the store, collects the store's groups as
     * state, and keeps the selected group and the creating flag in remembered states that the
     * sheet body reads to pick a screen.
     */
    public static final void TagGroupsSheet(ValueAction onSelectGroup, ActionLambda onDismiss, Composer composer,
            int changed) {
        StateDefaults policy = StateDefaults.STRUCTURAL;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-14842039);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onSelectGroup) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithDismiss = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 32 : 16)
                : dirty;
        if ((dirtyWithDismiss & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object storeValue = composerImpl.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            // The store is fetched once while this sheet stays composed. The slot has no key, so a
            // different result from the companion later is not picked up.
            if (storeValue == empty) {
                storeValue = TagGroupStore.Companion.get();
                composerImpl.updateRememberedValue(storeValue);
            }
            TagGroupStore store = (TagGroupStore) storeValue;
            // collectAsState turns the store's groups into state, so a change in the store
            // recomposes whatever reads groups$delegate.
            MutableStateHolder groups$delegate = MutableStateFactory.collectAsState(store.getGroups(), composerImpl);
            Object selectedValue = composerImpl.rememberedValue();
            // The selection starts null and creating starts false, so the sheet opens on the list.
            if (selectedValue == empty) {
                selectedValue = MutableStateFactory.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableStateHolder selectedGroup$delegate = (MutableStateHolder) selectedValue;
            Object creatingValue = composerImpl.rememberedValue();
            if (creatingValue == empty) {
                creatingValue = MutableStateFactory.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(creatingValue);
            }
            MutableStateHolder creating$delegate = (MutableStateHolder) creatingValue;
            // dirtyWithDismiss >> 3 & 0xe moves onDismiss's bits from this method's second slot
            // into Dialog's first slot, and 0x30 marks content as unchanged. Example: an unchanged
            // onDismiss gives 16, 16 >> 3 = 2, and 2 | 0x30 = 50; 50 & 0x13 = 18, so Dialog may
            // skip. A new onDismiss gives 32 >> 3 = 4, and 4 | 0x30 = 52; 52 & 0x13 = 16, so
            // Dialog runs.
            Dialog(onDismiss,
                    ComposableLambdaFactory.composableLambda(-1391122637, new SheetContentLambda(store, onSelectGroup,
                            onDismiss, selectedGroup$delegate, creating$delegate, groups$delegate, 1), composerImpl),
                    composerImpl, dirtyWithDismiss >> 3 & 0xe | 0x30);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScopeUpdater(onSelectGroup, onDismiss, changed, 3);
        }
    }

    private static final List<TagGroup> groupsFromState(State groups$delegate) {
        return (List) groups$delegate.getValue();
    }

    /**
     * Surface that fills the width, with a height between 380 and 640, using the theme's large
     * shape and surface colour. Its content lambda captures the same store, callbacks and states
     * as this method.
     */
    private static final Unit sheetContent(TagGroupStore store, ValueAction onSelectGroup, ActionLambda onDismiss,
            MutableStateHolder selectedGroup$delegate, MutableStateHolder creating$delegate, State groups$delegate,
            Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            CompositionLocalKey localColorScheme = ColorSchemeLocals.localColorScheme;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            long surfaceColor = ((ColorScheme) composerImpl.consume(localColorScheme)).surface;
            CornerShape shape = ((ShapeTheme) composerImpl.consume(ShapeLocals.localShapes)).large;
            SurfaceComposable.surface(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 380.0F, 640.0F), shape, surfaceColor,
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.composableLambda(1778839160, new SheetContentLambda(store, onSelectGroup,
                            onDismiss, selectedGroup$delegate, creating$delegate, groups$delegate, 0), composer),
                    composer, 12582918, 120);
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the screen. A selected group wins, then the creating flag, then the list, so with
     * both set the editor for the selected group is shown. Each branch opens its own replace group
     * key. Callbacks that touch the store are remembered against the store instance; callbacks
     * capturing only state holders are remembered once, with no key.
     */
    private static final Unit sheetBody(TagGroupStore store, ValueAction onSelectGroup, ActionLambda onDismiss,
            MutableStateHolder selectedGroup$delegate, MutableStateHolder creating$delegate, State groups$delegate,
            Composer composer, int changed) {
        ComposerImpl skipCheck;
        if ((changed & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            TagGroup selectedGroup = getSelectedGroupValue(selectedGroup$delegate);
            Object empty = ComposerEmptyMarker.EMPTY;
            if (selectedGroup != null) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(67451227);
                TagGroup editingGroup = getSelectedGroupValue(selectedGroup$delegate);
                boolean storeChanged = composerImpl.changedInstance(store);
                Object onSave = composerImpl.rememberedValue();
                if (storeChanged || onSave == empty) {
                    onSave = new StoreActionLambda(selectedGroup$delegate, store);
                    composerImpl.updateRememberedValue(onSave);
                }
                TripleAction onSaveAction = (TripleAction) onSave;
                boolean storeChangedForDelete = composerImpl.changedInstance(store);
                Object onDelete = composerImpl.rememberedValue();
                if (storeChangedForDelete || onDelete == empty) {
                    onDelete = new StoreUpdateLambda(selectedGroup$delegate, false, store, 18);
                    composerImpl.updateRememberedValue(onDelete);
                }
                ActionLambda onDeleteAction = (ActionLambda) onDelete;
                Object onCancel = composerImpl.rememberedValue();
                if (onCancel == empty) {
                    onCancel = new StateActionLambda(14, selectedGroup$delegate);
                    composerImpl.updateRememberedValue(onCancel);
                }
                // 3072 presets onCancel's slot, so TagGroupEditor skips changedInstance on it and
                // its 1024 bit counts as unchanged. group, onSave and onDelete are still checked
                // inside the editor.
                TagGroupEditor(editingGroup, onSaveAction, onDeleteAction, (ActionLambda) onCancel, composerImpl, 3072);
                composerImpl.end(false);
            } else if (isCreating(creating$delegate)) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(67467427);
                boolean storeChanged = composerImpl.changedInstance(store);
                Object onSave = composerImpl.rememberedValue();
                if (storeChanged || onSave == empty) {
                    onSave = new StoreActionLambda(store, creating$delegate);
                    composerImpl.updateRememberedValue(onSave);
                }
                TripleAction onSaveAction = (TripleAction) onSave;
                Object onCancel = composerImpl.rememberedValue();
                if (onCancel == empty) {
                    onCancel = new StateActionLambda(15, creating$delegate);
                    composerImpl.updateRememberedValue(onCancel);
                }
                // 3462 presets three slots: the null group (6), onDelete (384, which is 256 + 128)
                // and onCancel (3072). Against the 0x493 mask these add up to 2 + 128 + 1024 =
                // 1154, so only onSave decides. An unchanged onSave adds 16, giving 1170, and the
                // editor may skip.
                TagGroupEditor(null, onSaveAction, null, (ActionLambda) onCancel, composerImpl, 3462);
                composerImpl.end(false);
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(67478775);
                List<TagGroup> groups = groupsFromState(groups$delegate);
                // The insert handler captures both outer callbacks, so it is rebuilt whenever
                // either one changes by equality.
                boolean invalid = composerImpl.changed(onSelectGroup) | composerImpl.changed(onDismiss);
                Object onInsert = composerImpl.rememberedValue();
                if (invalid || onInsert == empty) {
                    onInsert = new SelectedGroupLambda(onSelectGroup, 4, onDismiss);
                    composerImpl.updateRememberedValue(onInsert);
                }
                ValueAction onInsertAction = (ValueAction) onInsert;
                Object onEdit = composerImpl.rememberedValue();
                if (onEdit == empty) {
                    onEdit = new StateSetterLambda(15, selectedGroup$delegate);
                    composerImpl.updateRememberedValue(onEdit);
                }
                ValueAction onEditAction = (ValueAction) onEdit;
                Object onCreate = composerImpl.rememberedValue();
                if (onCreate == empty) {
                    onCreate = new StateActionLambda(16, creating$delegate);
                    composerImpl.updateRememberedValue(onCreate);
                }
                // 3456 presets the onEdit (384) and onCreate (3072) slots, because those handlers
                // are remembered once. TagGroupsList still checks groups, onSelect and onDismiss
                // itself.
                TagGroupsList(groups, onInsertAction, onEditAction, (ActionLambda) onCreate, onDismiss, composerImpl,
                        3456);
                composerImpl.end(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Updates the selected group by id with the editor's values, then clears the selection in
     * every case so the sheet leaves the editor. With no selection nothing is written.
     */
    private static final Unit saveGroupUpdate(MutableStateHolder selectedGroup$delegate, TagGroupStore store,
            String name, TagGroup.Type type, List tags) {
        TagGroup group = getSelectedGroupValue(selectedGroup$delegate);
        if (group != null) {
            store.updateGroup(group.getId(), name, type, tags);
        }
        setSelectedGroupValue(selectedGroup$delegate, null);
        return Unit.INSTANCE;
    }

    /**
     * Same shape as saveGroupUpdate: it deletes by id when a group is selected, then clears the
     * selection whether or not anything was deleted.
     */
    private static final Unit confirmDeleteAction(MutableStateHolder selectedGroup$delegate, TagGroupStore store) {
        TagGroup group = getSelectedGroupValue(selectedGroup$delegate);
        if (group != null) {
            store.deleteGroup(group.getId());
        }
        setSelectedGroupValue(selectedGroup$delegate, null);
        return Unit.INSTANCE;
    }

    private static final Unit cancelEditAction(MutableStateHolder selectedGroup$delegate) {
        setSelectedGroupValue(selectedGroup$delegate, null);
        return Unit.INSTANCE;
    }

    /**
     * Adds the new group before clearing creating, so the screen switch happens only after the add
     * call returns.
     */
    private static final Unit saveNewGroupAction(TagGroupStore store, MutableStateHolder creating$delegate,
            String name, TagGroup.Type type, List tags) {
        store.addGroup(name, type, tags);
        setCreating(creating$delegate, false);
        return Unit.INSTANCE;
    }

    private static final Unit dismissCreateAction(MutableStateHolder creating$delegate) {
        setCreating(creating$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Hands the text to onSelectGroup first and only then calls onDismiss, so the caller receives
     * the text while the sheet is still open.
     */
    private static final Unit confirmEditAction(ValueAction onSelectGroup, ActionLambda onDismiss, String text) {
        onSelectGroup.invoke(text);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit setSelectedGroupAction(MutableStateHolder selectedGroup$delegate, TagGroup group) {
        setSelectedGroupValue(selectedGroup$delegate, group);
        return Unit.INSTANCE;
    }

    private static final Unit showCreateAction(MutableStateHolder creating$delegate) {
        setCreating(creating$delegate, true);
        return Unit.INSTANCE;
    }

    private static final Unit tagGroupsSheetRecompose(ValueAction onSelectGroup, ActionLambda onDismiss, int changed,
            Composer composer, int changed1) {
        TagGroupsSheet(onSelectGroup, onDismiss, composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final TagGroup getSelectedGroupValue(MutableStateHolder selectedGroup$delegate) {
        return (TagGroup) selectedGroup$delegate.getValue();
    }

    private static final void setSelectedGroupValue(MutableStateHolder selectedGroup$delegate, TagGroup group) {
        selectedGroup$delegate.setValue(group);
    }

    /**
     * Unboxes the stored Boolean. The holder is created with FALSE and setCreating writes only
     * booleans, so these methods never leave a null here to unbox.
     */
    private static final boolean isCreating(MutableStateHolder creating$delegate) {
        return (Boolean) creating$delegate.getValue();
    }

    private static final void setCreating(MutableStateHolder creating$delegate, boolean creating) {
        creating$delegate.setValue(creating);
    }

    public static Unit setSelectedGroup(MutableStateHolder selectedGroup$delegate, TagGroup group) {
        return setSelectedGroupAction(selectedGroup$delegate, group);
    }

    public static Unit selectMentions(MutableStateHolder type$delegate) {
        return selectMentionsAction(type$delegate);
    }

    /**
     * Takes onDismiss before onSelectGroup and swaps them back into the order
     * tagGroupsSheetRecompose expects.
     */
    public static Unit recomposeTagGroupsSheet(ActionLambda onDismiss, ValueAction onSelectGroup, int changed,
            Composer composer, int changed1) {
        return tagGroupsSheetRecompose(onSelectGroup, onDismiss, changed, composer, changed1);
    }

    public static Unit dialogContent(ComposableFunction2 content, Composer composer, int changed) {
        return dialogBody(content, composer, changed);
    }

    public static Unit editorForm(MutableStateHolder nameRaw$delegate, MutableStateHolder tagsRaw$delegate, List tags,
            ActionLambda onDelete, MutableStateHolder type$delegate, ContentPadding padding, Composer composer,
            int changed) {
        return editorBody(nameRaw$delegate, tagsRaw$delegate, tags, onDelete, type$delegate, padding, composer,
                changed);
    }

    public static Unit updateTags(MutableStateHolder tagsRaw$delegate, String value) {
        return updateTagsAction(tagsRaw$delegate, value);
    }

    public static Unit sheetBodyEntry(TagGroupStore store, ValueAction onSelectGroup, ActionLambda onDismiss,
            MutableStateHolder selectedGroup$delegate, MutableStateHolder creating$delegate, State groups$delegate,
            Composer composer, int changed) {
        return sheetBody(store, onSelectGroup, onDismiss, selectedGroup$delegate, creating$delegate, groups$delegate,
                composer, changed);
    }

    public static Unit editorTitle(TagGroup group, Composer composer, int changed) {
        return editorTitleBody(group, composer, changed);
    }

    public static Unit groupIcon(TagGroup group, Composer composer, int changed) {
        return groupIconBody(group, composer, changed);
    }

    public static Unit showCreate(MutableStateHolder creating$delegate) {
        return showCreateAction(creating$delegate);
    }

    public static Unit groupTagsText(TagGroup group, Composer composer, int changed) {
        return groupTagsTextBody(group, composer, changed);
    }

    public static Unit closeButton(ActionLambda onClick, Composer composer, int changed) {
        return closeButtonBody(onClick, composer, changed);
    }

    public static Unit typeSegments(MutableStateHolder type$delegate, SegmentedRowScope scope, Composer composer,
            int changed) {
        return typeSegmentsBody(type$delegate, scope, composer, changed);
    }

    public static CharSequence prefixTag(String prefix, String tag) {
        return concatStrings(prefix, tag);
    }

    public static Unit pickGroup(ValueAction onEditGroup, TagGroup group) {
        return pickGroupAction(onEditGroup, group);
    }

    public static Unit tagsLabel(MutableStateHolder type$delegate, Composer composer, int changed) {
        return tagsLabelBody(type$delegate, composer, changed);
    }

    // Splits on commas, newlines and whitespace, strips leading @ or # and drops empty entries.
    private static final List<String> parseTags(String raw) {
        // One match covers any run of commas and whitespace, and the whitespace class already
        // includes newlines. So "a, b" yields two parts, not three.
        Pattern pattern = Pattern.compile("[,\\n\\s]+");
        int index = 0;
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(raw);
        Iterable parts;
        // With no separator, the whole input becomes the only part. An empty input therefore gives
        // one empty part, which the filter below drops, so blank text yields an empty list.
        if (!matcher.find()) {
            parts = ButtonComposable.listOf(raw.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            int start = 0;
            // Each part runs from the end of the previous match to the start of the next. A
            // leading separator yields an empty first part: ", a" gives "" and "a".
            do {
                list.add(raw.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The tail after the last match is always added, so a trailing separator leaves an
            // empty last part for the filter to remove.
            list.add(raw.subSequence(start, raw.length()).toString());
            parts = list;
        }
        ArrayList list = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            // Trims, strips leading "@" and "#", then trims again. "#kotlin" becomes "kotlin", and
            // a lone "#" becomes empty and is dropped below.
            list.add(StringUtils.trim(StringUtils.trimStart(StringUtils.trim(part).toString(), '@', '#')).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = list.size();
        while (index < size) {
            Object tag = list.get(index);
            index++;
            // Only empty strings are removed. Order is kept and duplicates stay, so "a a" gives
            // two entries.
            if (((String) tag).length() > 0) {
                nonEmpty.add(tag);
            }
        }
        return nonEmpty;
    }

    public static Unit confirmDelete(MutableStateHolder selectedGroup$delegate, TagGroupStore store) {
        return confirmDeleteAction(selectedGroup$delegate, store);
    }

    public static Unit updateName(MutableStateHolder nameRaw$delegate, String value) {
        return updateNameAction(nameRaw$delegate, value);
    }

    public static Unit cancelEdit(MutableStateHolder selectedGroup$delegate) {
        return cancelEditAction(selectedGroup$delegate);
    }

    public static Unit listTopBar(ActionLambda onNavigate, ActionLambda onAction, Composer composer, int changed) {
        return listTopBarBody(onNavigate, onAction, composer, changed);
    }

    public static Unit newGroupButton(ActionLambda onClick, RowScope scope, Composer composer, int changed) {
        return newGroupButtonBody(onClick, scope, composer, changed);
    }

    public static Unit sheetSurface(TagGroupStore store, ValueAction onSelectGroup, ActionLambda onDismiss,
            MutableStateHolder selectedGroup$delegate, MutableStateHolder creating$delegate, State groups$delegate,
            Composer composer, int changed) {
        return sheetContent(store, onSelectGroup, onDismiss, selectedGroup$delegate, creating$delegate,
                groups$delegate, composer, changed);
    }

    public static Unit recomposeTagGroupEditor(TagGroup group, TripleAction onSave, ActionLambda onDelete,
            ActionLambda onCancel, int changed, Composer composer, int changed1) {
        return tagGroupEditorRecompose(group, onSave, onDelete, onCancel, changed, composer, changed1);
    }

    public static Unit selectHashtags(MutableStateHolder type$delegate) {
        return selectHashtagsAction(type$delegate);
    }

    public static Unit saveEditor(TripleAction onSave, List tags, MutableStateHolder nameRaw$delegate,
            MutableStateHolder type$delegate) {
        return saveEditorAction(onSave, tags, nameRaw$delegate, type$delegate);
    }

    public static Unit recomposeDialog(ActionLambda onDismissRequest, ComposableFunction2 content, int changed,
            Composer composer, int changed1) {
        return dialogRecompose(onDismissRequest, content, changed, composer, changed1);
    }
}
