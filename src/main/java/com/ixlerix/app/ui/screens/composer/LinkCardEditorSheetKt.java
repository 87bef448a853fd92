/*
 * Shows an editor for a link card inside a dialog and keeps six editable values in state objects
 * seeded from the draft: URL, title, description, custom thumbnail bytes, their MIME type and a
 * remove-thumbnail flag. LinkCardEditorSheet creates those states, a collected Pro flag and an
 * image-picker launcher. It then hands all of them to lambda objects, which call back into the
 * private composables through the public entry points at the end. The composables nest as dialog,
 * sized surface, and scaffold; the scaffold has a top bar with close and save buttons and a
 * scrolling form with a thumbnail preview, image buttons, three text fields and a remove button.
 * Field edits and image picks only write the local states, and the caller sees results only
 * through onSave (built by saveDraft), onRemove and onDismiss.
 */
package com.ixlerix.app.ui.screens.composer;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixlerix.app.model.LinkCardDraft;
import com.ixlerix.app.store.BillingManager;

import java.io.InputStream;

import unnamed.ScopeSpacer;
import unnamed.Arrangement;
import unnamed.SurfaceComposable;
import unnamed.RowMeasurePolicies;
import unnamed.TextComposable;
import unnamed.PhotoLibraryIconCache;
import unnamed.RowMeasurePolicy;
import unnamed.Colors;
import unnamed.RowScope;
import unnamed.IconComposable;
import unnamed.State;
import unnamed.ImageScale;
import unnamed.CompositeKeyHashSetter;
import unnamed.SpacedArrangement;
import unnamed.TextFieldComposable;
import kotlin.io.CloseableKt;
import unnamed.AsyncImageComposable;
import unnamed.LinkCardScopedContent;
import unnamed.MaterialButtons;
import unnamed.MutableStateFactory;
import unnamed.MeasurePolicy;
import unnamed.ModifierCompanion;
import unnamed.NodeFactory;
import unnamed.ComposableLambdaFactory;
import unnamed.ActivityResultLaunchers;
import unnamed.VectorDefaults;
import unnamed.MaterialComposables;
import unnamed.IconButtonComposable;
import unnamed.NodeSetter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;
import unnamed.GetContentContract;
import unnamed.ComposeNodeKeys;
import unnamed.ImageVectorBuilder;
import unnamed.SaveLabelLambda;
import unnamed.ColorScheme;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeModifier;
import unnamed.ImageButtonLabelLambda;
import unnamed.ImageVector;
import unnamed.LocalColorScheme;
import unnamed.Callback;
import unnamed.LaunchPickerLambda;
import unnamed.ModifierMaterializer;
import androidx.compose.ui.layout.ContentScale;
import unnamed.ClipModifier;
import unnamed.ValueAction;
import kotlin.io.ByteStreamsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.ButtonColorDefaults;
import unnamed.Composer;
import unnamed.DialogProperties;
import unnamed.ResultLauncher;
import kotlin.Unit;
import unnamed.FoundationComposables;
import unnamed.ComposableFunction2;
import unnamed.Updater;
import androidx.compose.ui.Alignment;
import unnamed.PathBuilder;
import unnamed.ContentPadding;
import unnamed.ColumnMeasurePolicies;
import unnamed.SolidColor;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ClearImageLambda;
import unnamed.SnapshotPolicy;
import unnamed.ColumnMeasureHelper;
import unnamed.ColumnMeasurePolicy;
import unnamed.CornerShape;
import unnamed.CloseButtonLambda;
import unnamed.UpdateChangedFlags;
import unnamed.ScaffoldTopBar;
import unnamed.LinkCardSheetContent;
import unnamed.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ScopeUpdateRecord;
import unnamed.FieldChangeLambda;
import unnamed.LinkCardEditorUpdater;
import unnamed.ShapeTheme;
import unnamed.PickResultLambda;
import unnamed.MutableStateHolder;
import unnamed.ShapeLocals;

/**
 * Modal bottom sheet for editing the URL, title, description and thumbnail image of a link card
 * draft. Saving (only enabled with Pro) passes an updated copy of the draft to the save handler.
 */
public final class LinkCardEditorSheetKt {
    /**
     * Each of the four parameters owns a two-bit slot in changed: draft uses the values 2 or 4,
     * onSave 16 or 32, onRemove 128 or 256, and onDismiss 1024 or 2048. A slot that is already
     * non-zero in changed is kept as given. A zero slot is filled from the result of h on that
     * argument: the higher value when h returns true and the lower one otherwise.
     */
    public static final void LinkCardEditorSheet(LinkCardDraft draft, ValueAction onSave, Callback onRemove, Callback onDismiss,
            Composer composer, int changed) {
        // The same structural-equality policy is given to all six editor states created below.
        SnapshotPolicy equalityPolicy = SnapshotPolicy.structuralEquality;
        // These getClass calls make a null argument fail with NullPointerException here, before
        // any composer call is made.
        draft.getClass();
        onSave.getClass();
        onRemove.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(513257946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onSave) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onRemove) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 2048 : 1024;
        }
        // 0x493 is 1171, which selects bit 0 plus the low bit of each slot, and 1170 is 2 + 16 +
        // 128 + 1024. The skip branch therefore needs bit 0 clear, every slot at its lower value
        // and D() true. For example, dirty 1170 with D() true skips, while a slot holding 4, 32,
        // 256 or 2048 runs the full body.
        if ((dirty & 0x493) == 1170 && composerImpl.D()) {
            composerImpl.R();
        } else {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            // The Pro flag is collected as state so that the save button's enabled flag and its
            // label are read from the current billing value on each pass.
            MutableStateHolder hasPro = MutableStateFactory.collectAsState(BillingManager.Companion.get().getHasPro(), composerImpl);
            // Each editor state is built from the draft only when the value read back equals
            // ComposerEmptyMarker.EMPTY. Otherwise the object returned is cast and reused, so the
            // draft's values are not re-read in that case.
            Object rememberedUrl = composerImpl.M();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (rememberedUrl == empty) {
                rememberedUrl = MutableStateFactory.mutableStateOf(draft.getUri(), equalityPolicy);
                composerImpl.h0(rememberedUrl);
            }
            MutableStateHolder urlState = (MutableStateHolder) rememberedUrl;
            Object rememberedTitle = composerImpl.M();
            if (rememberedTitle == empty) {
                rememberedTitle = MutableStateFactory.mutableStateOf(draft.getTitle(), equalityPolicy);
                composerImpl.h0(rememberedTitle);
            }
            MutableStateHolder titleState = (MutableStateHolder) rememberedTitle;
            Object rememberedDescription = composerImpl.M();
            if (rememberedDescription == empty) {
                rememberedDescription = MutableStateFactory.mutableStateOf(draft.getDescription(), equalityPolicy);
                composerImpl.h0(rememberedDescription);
            }
            MutableStateHolder descriptionState = (MutableStateHolder) rememberedDescription;
            Object rememberedThumbBytes = composerImpl.M();
            if (rememberedThumbBytes == empty) {
                rememberedThumbBytes = MutableStateFactory.mutableStateOf(draft.getCustomThumbBytes(), equalityPolicy);
                composerImpl.h0(rememberedThumbBytes);
            }
            MutableStateHolder thumbBytesState = (MutableStateHolder) rememberedThumbBytes;
            Object rememberedThumbMime = composerImpl.M();
            if (rememberedThumbMime == empty) {
                rememberedThumbMime = MutableStateFactory.mutableStateOf(draft.getCustomThumbMime(), equalityPolicy);
                composerImpl.h0(rememberedThumbMime);
            }
            MutableStateHolder thumbMimeState = (MutableStateHolder) rememberedThumbMime;
            // The remove flag starts as FALSE. clearImage sets it to true, and a picked image that
            // is read successfully sets it back to false.
            Object rememberedRemoveThumb = composerImpl.M();
            if (rememberedRemoveThumb == empty) {
                rememberedRemoveThumb = MutableStateFactory.mutableStateOf(Boolean.FALSE, equalityPolicy);
                composerImpl.h0(rememberedRemoveThumb);
            }
            MutableStateHolder removeThumbState = (MutableStateHolder) rememberedRemoveThumb;
            // PickResultLambda receives the context and the three thumbnail states in the same
            // order as handlePickedImageEntry. It is rebuilt whenever h(context) is true, so it
            // captures the current context.
            GetContentContract contract = new GetContentContract(0);
            boolean contextChanged = composerImpl.h(context);
            Object onImagePicked = composerImpl.M();
            if (contextChanged || onImagePicked == empty) {
                onImagePicked = new PickResultLambda(context, thumbBytesState, thumbMimeState, removeThumbState, 0);
                composerImpl.h0(onImagePicked);
            }
            ResultLauncher launcher = ActivityResultLaunchers.rememberLauncherForActivityResult(contract, (ValueAction) onImagePicked, composerImpl, 0);
            // The expression dirty >> 9 & 0xe moves onDismiss's slot down: 1024 >> 9 is 2, 2048 >>
            // 9 is 4, and 0xe keeps bits 1 to 3, after which 0x1b0 is ORed in. The content lambda
            // receives every state, onRemove and the launcher, with a trailing argument of 1.
            FoundationComposables.dialog(Callback.unit(onDismiss), new DialogProperties(3), ComposableLambdaFactory.rememberComposableLambda(500120163, new LinkCardSheetContent(onDismiss, onSave, draft, hasPro, urlState,
                    titleState, descriptionState, removeThumbState, thumbBytesState, thumbMimeState, onRemove,
                    launcher, 1), composerImpl), composerImpl, dirty >> 9 & 0xe | 0x1b0);
        }
        // When u() returns a record, its updateBlock gets the four arguments and the caller's
        // original changed rather than dirty. The argument order matches
        // linkCardEditorSheetUpdate, which re-enters this method through restartSheet.
        ScopeUpdateRecord scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new LinkCardEditorUpdater(draft, onSave, onRemove, onDismiss, changed);
        }
    }

    /**
     * Unboxes the Pro flag; a null value in the state would throw NullPointerException here.
     */
    private static final boolean readHasPro(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the same array object that is stored in the state, or null when there is no custom
     * thumbnail.
     */
    private static final byte[] readThumbBytes(MutableStateHolder state) {
        return (byte[]) state.getValue();
    }

    private static final void writeThumbBytes(MutableStateHolder state, byte[] value) {
        state.setValue(value);
    }

    private static final String readThumbMime(MutableStateHolder state) {
        return (String) state.getValue();
    }

    private static final void writeThumbMime(MutableStateHolder state, String value) {
        state.setValue(value);
    }

    /**
     * writeRemoveThumb takes a primitive boolean and the state starts as Boolean.FALSE, so values
     * written through this file always unbox without failing.
     */
    private static final boolean readRemoveThumb(MutableStateHolder state) {
        return (Boolean) state.getValue();
    }

    private static final void writeRemoveThumb(MutableStateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * Returns the raw field text; trimming happens only in saveDraft.
     */
    private static final String readUrl(MutableStateHolder state) {
        return (String) state.getValue();
    }

    /**
     * Reads a picked image into the thumbnail states. A null Uri returns at once with nothing
     * changed.
     */
    private static final Unit handlePickedImage(Context context, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState,
            MutableStateHolder removeThumbState, Uri uri) {
        Unit unit = Unit.INSTANCE;
        if (uri == null) {
            return unit;
        }
        try {
            byte[] bytes;
            // When the resolver returns no stream, bytes stays null and no state is written,
            // although getType is still called.
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                bytes = null;
            } else {
                // If reading fails, closeFinally closes the stream with the failure attached and
                // the error is rethrown to the outer catch. On success the stream is closed
                // explicitly.
                try {
                    bytes = ByteStreamsKt.readBytes(stream);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
            }
            // A missing type falls back to "image/jpeg". For example, a Uri for which the resolver
            // reports no type is saved with bytes and MIME "image/jpeg".
            String type = context.getContentResolver().getType(uri);
            if (type == null) {
                type = "image/jpeg";
            }
            // The three writes happen together or not at all: new bytes, their type, and the
            // remove flag cleared. Because the flag becomes false again, a later save also passes
            // draft.getThumbUrl() alongside the custom bytes.
            if (bytes != null) {
                writeThumbBytes(thumbBytesState, bytes);
                writeThumbMime(thumbMimeState, type);
                writeRemoveThumb(removeThumbState, false);
            }
        } catch (Throwable e) {
            // A picked image that cannot be read leaves the current thumbnail unchanged.
        }
        return unit;
    }

    private static final void writeUrl(MutableStateHolder state, String value) {
        state.setValue(value);
    }

    /**
     * Wraps the sheet in a surface that uses 0.95 of the width, a height range of 400 to 700, the
     * theme's large shape and the surface color. Its content lambda takes the same arguments as
     * the dialog's, with a trailing 0.
     */
    private static final Unit sheetBody(Callback onDismiss, ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder urlState,
            MutableStateHolder titleState, MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState,
            Callback onRemove, ResultLauncher launcher, Composer composer, int changed) {
        ComposerImpl skipComposer;
        // (changed & 3) == 2 means bit 0 is clear and bit 1 is set. Only then, and with D() true,
        // is the body skipped.
        if ((changed & 3) == 2 && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            long containerColor = ((ColorScheme) composerImpl.k(colorSchemeLocal)).surface;
            CornerShape shape = ((ShapeTheme) composerImpl.k(ShapeLocals.localShapes)).large;
            SurfaceComposable.surface(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 0.95F), 400.0F, 700.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.rememberComposableLambda(-1812271000, new LinkCardSheetContent(onDismiss, onSave, draft, hasPro, urlState, titleState,
                    descriptionState, removeThumbState, thumbBytesState, thumbMimeState, onRemove, launcher, 0),
                    composer), composer, 12582918, 120);
        }
        return Unit.INSTANCE;
    }

    /**
     * The top-bar lambda calls scaffoldContentEntry. The body is a LinkCardScopedContent whose
     * nine arguments follow the order of formContentEntry's leading parameters.
     */
    private static final Unit sheetScaffold(Callback onDismiss, ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder urlState,
            MutableStateHolder titleState, MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState,
            Callback onRemove, ResultLauncher launcher, Composer composer, int changed) {
        ComposerImpl skipComposer;
        if ((changed & 3) == 2 && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            MaterialComposables.scaffold(null,
                    ComposableLambdaFactory.rememberComposableLambda(1370625836,
                    (ComposableFunction2) (lambdaComposer, lambdaChanged) -> scaffoldContentEntry(onDismiss, onSave, draft, hasPro,
                    urlState, titleState, descriptionState, removeThumbState, thumbBytesState, thumbMimeState,
                    (Composer) lambdaComposer, (Integer) lambdaChanged), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberComposableLambda(-329887881, new LinkCardScopedContent(onRemove, draft, thumbBytesState, removeThumbState, launcher,
                    thumbMimeState, urlState, titleState, descriptionState), composer), composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }

    /**
     * The top bar takes its title from a singleton lambda. Its close button gets onDismiss, and
     * its actions lambda gets arguments in the order of saveButtonEntry's leading parameters.
     */
    private static final Unit scaffoldContent(Callback onDismiss, ValueAction onSave, LinkCardDraft draft, State hasPro,
            MutableStateHolder urlState, MutableStateHolder titleState, MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState,
            MutableStateHolder thumbMimeState, Composer composer, int changed) {
        ComposerImpl skipComposer;
        if ((changed & 3) == 2 && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            ScaffoldTopBar.topAppBar(ComposableSingletons$LinkCardEditorSheetKt.INSTANCE.getLambda$479867624$app_sideloadRelease(), null,
                    ComposableLambdaFactory.rememberComposableLambda(-2073456474, new CloseButtonLambda(onDismiss, 4), composer),
                    ComposableLambdaFactory.rememberComposableLambda(-41326883, new LinkCardScopedContent(onSave, draft, hasPro, urlState, titleState, descriptionState,
                    removeThumbState, thumbBytesState, thumbMimeState), composer), 0.0F, null, null, composer, 3462,
                    242);
        }
        return Unit.INSTANCE;
    }

    /**
     * Closing calls onDismiss only, so unsaved edits in the local states are passed to no
     * callback.
     */
    private static final Unit closeButton(Callback onDismiss, Composer composer, int changed) {
        ComposerImpl skipComposer;
        if ((changed & 3) == 2 && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            IconButtonComposable.iconButton(onDismiss, null, false, null,
                    ComposableSingletons$LinkCardEditorSheetKt.INSTANCE.getLambda$862474729$app_sideloadRelease(),
                    composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }

    /**
     * (changed & 0x11) == 16 requires bit 0 clear and bit 4 set before the skip branch is
     * considered.
     */
    private static final Unit saveButton(ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder urlState, MutableStateHolder titleState,
            MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState, RowScope rowScope,
            Composer composer, int changed) {
        rowScope.getClass();
        ComposerImpl skipComposer;
        if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            // Without Pro the button is still shown but disabled, and its label reads "Save
            // (Pro)".
            boolean enabled = readHasPro(hasPro);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The non-short-circuit | makes f(onSave) and h(draft) both run on every pass. The
            // callback captures the state objects rather than their values, so a click saves
            // whatever the fields hold at that moment.
            boolean inputsChanged = composerImpl.f(onSave) | composerImpl.h(draft);
            Object onClick = composerImpl.M();
            if (inputsChanged || onClick == ComposerEmptyMarker.EMPTY) {
                Callback save = () -> saveDraft(onSave, draft, urlState, titleState, descriptionState, removeThumbState,
                        thumbBytesState, thumbMimeState);
                composerImpl.h0(save);
                onClick = save;
            }
            MaterialButtons.textButton((Callback) onClick, null, enabled, null, null, null, ComposableLambdaFactory.rememberComposableLambda(-552393126, new SaveLabelLambda(hasPro, 4), composerImpl),
                    composerImpl, 805306368, 506);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the saved draft from the current states. The URL is trimmed, so "  abc  " is saved as
     * "abc", while the title and description are passed untrimmed. When the remove flag is set,
     * thumbUrl becomes null; otherwise the draft's own thumbUrl is kept. The custom bytes and MIME
     * are passed as they stand, including null after clearImage.
     */
    private static final Unit saveDraft(ValueAction onSave, LinkCardDraft draft, MutableStateHolder urlState, MutableStateHolder titleState,
            MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState) {
        onSave.invoke(draft.copy(StringUtils.trim(readUrl(urlState)).toString(), readTitle(titleState),
                readDescription(descriptionState), readRemoveThumb(removeThumbState) ? null : draft.getThumbUrl(),
                readThumbBytes(thumbBytesState), readThumbMime(thumbMimeState)));
        return Unit.INSTANCE;
    }

    /**
     * The label follows the same Pro flag that decides whether the save button is enabled.
     */
    private static final Unit saveButtonLabel(State hasPro, RowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();
        ComposerImpl skipComposer;
        if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            TextComposable.text(readHasPro(hasPro) ? "Save" : "Save (Pro)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * The form under the top bar. A zero contentPadding slot is filled as 4 or 2 from
     * f(contentPadding). The result & 0x13 must equal 18 (bit 0 clear, slot 2, bit 4 set) for the
     * skip branch to apply.
     */
    private static final Unit formContent(Callback onRemove, LinkCardDraft draft, MutableStateHolder thumbBytesState,
            MutableStateHolder removeThumbState, ResultLauncher launcher, MutableStateHolder thumbMimeState, MutableStateHolder urlState, MutableStateHolder titleState,
            MutableStateHolder descriptionState, ContentPadding contentPadding, Composer composer, int changed) {
        Arrangement spacingAlignment = Arrangement.spacingAlignment;
        contentPadding.getClass();
        ComposerImpl skipComposer;
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).f(contentPadding) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            // contentPadding is applied before verticalScroll and the 16 padding after it, so the
            // outer insets stay fixed while the inner padding scrolls with the fields.
            ComposeModifier columnModifier = PaddingModifiers.padding(FoundationComposables.verticalScroll(PaddingModifiers.padding(fillMaxSize, contentPadding), FoundationComposables.rememberScrollState(composer)), 16.0F);
            // Children are stacked with 12 between them and aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, spacingAlignment), Alignment.Companion.getStart(), composer, 6);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The column, the thumbnail box, the placeholder box and the row each repeat one
            // sequence. It reads P and m(), materializes the modifier and calls b0. It then calls
            // l or k0 depending on O, and sets the measure policy, the locals, the key hash (only
            // when O is true or the stored value differs) and the modifier. Each node later ends
            // with q(true), so keep that order and pairing when changing any of them.
            int columnKeyHash = composerImpl.P;
            CompositionLocalMap columnLocals = composerImpl.m();
            ComposeModifier columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory createNode = ComposeNodeKeys.constructor;
            ComposerImpl nodeComposer = (ComposerImpl) composer;
            nodeComposer.b0();
            if (nodeComposer.O) {
                nodeComposer.l(createNode);
            } else {
                nodeComposer.k0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocalMap;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (nodeComposer.O || !Intrinsics.areEqual(nodeComposer.M(), columnKeyHash)) {
                CompositeKeyHashSetter.set(columnKeyHash, nodeComposer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, columnNodeModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The thumbnail area is full width and 180 high, clipped to the theme's medium shape
            // and filled with surfaceVariant behind the image.
            ComposeModifier thumbModifier = ClipModifier.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 180.0F),
                    ((ShapeTheme) nodeComposer.k(ShapeLocals.localShapes)).getMedium());
            ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.key;
            ComposeModifier thumbBoxModifier = (ComposeModifier) androidx.compose.foundation.FoundationModifiers.background(thumbModifier,
                    ((ColorScheme) nodeComposer.k(colorSchemeLocal)).surfaceVariant, UpdateChangedFlags.DefaultShape);
            MeasurePolicy thumbBoxPolicy = ColumnMeasureHelper.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int thumbKeyHash = nodeComposer.P;
            CompositionLocalMap thumbLocals = nodeComposer.m();
            ComposeModifier thumbNodeModifier = ModifierMaterializer.materialize(composer, thumbBoxModifier);
            nodeComposer.b0();
            if (nodeComposer.O) {
                nodeComposer.l(createNode);
            } else {
                nodeComposer.k0();
            }
            Updater.set(composer, setMeasurePolicy, thumbBoxPolicy);
            Updater.set(composer, setLocals, thumbLocals);
            if (nodeComposer.O || !Intrinsics.areEqual(nodeComposer.M(), thumbKeyHash)) {
                CompositeKeyHashSetter.set(thumbKeyHash, nodeComposer, thumbKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, thumbNodeModifier);
            // Custom bytes take precedence over the draft's thumbUrl, which shows only while the
            // remove flag is false; otherwise the placeholder is shown. For example, if a draft
            // with a thumbUrl is cleared, bytes are null and the flag is true, so "No image"
            // appears even though the draft still has a URL.
            byte[] thumbBytes = readThumbBytes(thumbBytesState);
            ContentScale crop = ImageScale.CROP;
            if (thumbBytes != null) {
                nodeComposer.X(-1347776071);
                AsyncImageComposable.asyncImage(readThumbBytes(thumbBytesState), "Card thumbnail (custom)", fillMaxSize, crop, composer,
                        1573296, 4024);
                nodeComposer.q(false);
            } else if (!readRemoveThumb(removeThumbState) && draft.getThumbUrl() != null) {
                nodeComposer.X(-1347374404);
                AsyncImageComposable.asyncImage(draft.getThumbUrl(), "Card thumbnail", fillMaxSize, crop, composer, 1573296, 4024);
                nodeComposer.q(false);
            } else {
                nodeComposer.X(510737280);
                MeasurePolicy placeholderPolicy = ColumnMeasureHelper.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int placeholderKeyHash = nodeComposer.P;
                CompositionLocalMap placeholderLocals = nodeComposer.m();
                ComposeModifier placeholderModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                nodeComposer.b0();
                if (nodeComposer.O) {
                    nodeComposer.l(createNode);
                } else {
                    nodeComposer.k0();
                }
                Updater.set(composer, setMeasurePolicy, placeholderPolicy);
                Updater.set(composer, setLocals, placeholderLocals);
                if (nodeComposer.O || !Intrinsics.areEqual(nodeComposer.M(), placeholderKeyHash)) {
                    CompositeKeyHashSetter.set(placeholderKeyHash, nodeComposer, placeholderKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, placeholderModifier);
                TextComposable.text("No image", null, ((ColorScheme) nodeComposer.k(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131066);
                nodeComposer.q(true);
                nodeComposer.q(false);
            }
            nodeComposer.q(true);
            // The buttons sit in a row with 8 between them. The pick button's weight of 1.0 with
            // fill true gives it the width the clear button leaves.
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, spacingAlignment), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = nodeComposer.P;
            CompositionLocalMap rowLocals = nodeComposer.m();
            ComposeModifier rowNodeModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            nodeComposer.b0();
            if (nodeComposer.O) {
                nodeComposer.l(createNode);
            } else {
                nodeComposer.k0();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            if (nodeComposer.O || !Intrinsics.areEqual(nodeComposer.M(), rowKeyHash)) {
                CompositeKeyHashSetter.set(rowKeyHash, nodeComposer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowNodeModifier);
            // The pick callback is rebuilt whenever h(launcher) is true. It carries the launcher
            // in the order launchImagePickerEntry takes it.
            boolean launcherChanged = nodeComposer.h(launcher);
            Object pickImage = nodeComposer.M();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (launcherChanged || pickImage == empty) {
                pickImage = new LaunchPickerLambda(launcher, 1);
                nodeComposer.h0(pickImage);
            }
            MaterialButtons.outlinedButton((Callback) pickImage, new LayoutWeightElement(1.0F, true), false, null, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(1559383339, new ImageButtonLabelLambda(readRemoveThumb(removeThumbState) ? draft.withoutThumb() : draft,
                            thumbBytesState, 1), composer), composer, 805306368, 508);
            // This condition is the exact negation of "an image is displayed" in the thumbnail
            // box, so the clear button appears only when an image is shown. For example, a draft
            // without a thumbUrl and with nothing picked gets no clear button.
            if (readThumbBytes(thumbBytesState) == null
                    && (readRemoveThumb(removeThumbState) || draft.getThumbUrl() == null)) {
                nodeComposer.X(1286918853);
                nodeComposer.q(false);
            } else {
                nodeComposer.X(1293962208);
                // The clear callback is created only in the EMPTY case, since its three state
                // objects do not change between passes. Its argument order matches
                // clearImageEntry.
                Object clearThumb = nodeComposer.M();
                if (clearThumb == empty) {
                    clearThumb = new ClearImageLambda(thumbBytesState, thumbMimeState, removeThumbState, 0);
                    nodeComposer.h0(clearThumb);
                }
                MaterialButtons.outlinedButton((Callback) clearThumb, null, false, null, null, null, null,
                        ComposableSingletons$LinkCardEditorSheetKt.INSTANCE.getLambda$64532144$app_sideloadRelease(),
                        composer, 805306374, 510);
                nodeComposer.q(false);
            }
            nodeComposer.q(true);
            // All three text fields read their state on each pass and write back through a
            // FieldChangeLambda that is created only in the EMPTY case. The URL field passes true
            // where the title and description pass false, and it uses different flag integers.
            String url = readUrl(urlState);
            ComposeModifier urlModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Object rememberedUrlChange = nodeComposer.M();
            if (rememberedUrlChange == empty) {
                rememberedUrlChange = new FieldChangeLambda(7, urlState);
                nodeComposer.h0(rememberedUrlChange);
            }
            ValueAction onUrlChange = (ValueAction) rememberedUrlChange;
            ComposableSingletons$LinkCardEditorSheetKt singletons = ComposableSingletons$LinkCardEditorSheetKt.INSTANCE;
            TextFieldComposable.outlinedTextField(url, onUrlChange, urlModifier, false, null, singletons.getLambda$_1184584985$app_sideloadRelease(),
                    null, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                    8257464);
            String title = readTitle(titleState);
            ComposeModifier titleModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Object onTitleChange = nodeComposer.M();
            if (onTitleChange == empty) {
                onTitleChange = new FieldChangeLambda(8, titleState);
                nodeComposer.h0(onTitleChange);
            }
            TextFieldComposable.outlinedTextField(title, (ValueAction) onTitleChange, titleModifier, false, null,
                    singletons.getLambda$1494312912$app_sideloadRelease(), null, null, null, null, null, null, null,
                    false, 0, 0, null, null, composer, 1573296, 0, 8388536);
            String description = readDescription(descriptionState);
            // The description field keeps the full width and has a minimum height of 80, so it
            // starts taller than the single-value fields.
            ComposeModifier descriptionModifier = SizeModifiers.heightInWithDefaults(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 80.0F, 0.0F, 2);
            Object onDescriptionChange = nodeComposer.M();
            if (onDescriptionChange == empty) {
                onDescriptionChange = new FieldChangeLambda(9, descriptionState);
                nodeComposer.h0(onDescriptionChange);
            }
            TextFieldComposable.outlinedTextField(description, (ValueAction) onDescriptionChange, descriptionModifier, false, null,
                    singletons.getLambda$161513711$app_sideloadRelease(), null, null, null, null, null, null, null,
                    false, 0, 0, null, null, composer, 1573296, 0, 8388536);
            // Styled with the color-scheme entry error from the same scheme used elsewhere in this
            // form. It calls onRemove directly, without touching the local states.
            MaterialButtons.textButton(onRemove, null, false, null, ButtonColorDefaults.textButtonColors(((ColorScheme) nodeComposer.k(colorSchemeLocal)).error, composer), null,
                    singletons.getLambda$_99067932$app_sideloadRelease(), composer, 805306368, 494);
            nodeComposer.q(true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit launchImagePicker(ResultLauncher launcher) {
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }

    /**
     * Draws the pick button's content: a 16-size icon, a 6-wide spacer and a text label.
     */
    private static final Unit imageButtonLabel(LinkCardDraft draft, MutableStateHolder thumbBytesState, RowScope rowScope, Composer composer,
            int changed) {
        rowScope.getClass();
        ComposerImpl skipComposer;
        if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).D()) {
            skipComposer.R();
        } else {
            // The icon is built once and cached for later compositions.
            ImageVector icon = PhotoLibraryIconCache.icon;
            // The icon is built only while PhotoLibraryIconCache.icon is null. It has three closed
            // subpaths, each starting with moveTo, filled with solid black under the name
            // "Filled.PhotoLibrary".
            if (icon == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.PhotoLibrary", false);
                int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColor fill = new SolidColor(Colors.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(22.0F, 16.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.close();
                path.moveTo(11.0F, 12.0F);
                path.lineToRelative(2.03F, 2.71F);
                path.lineTo(16.0F, 11.0F);
                path.lineToRelative(4.0F, 5.0F);
                path.lineTo(8.0F, 16.0F);
                path.lineToRelative(3.0F, -4.0F);
                path.close();
                path.moveTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                path.lineTo(4.0F, 6.0F);
                path.lineTo(2.0F, 6.0F);
                path.close();
                ImageVectorBuilder.addPath(iconBuilder, path.nodes, fill);
                icon = iconBuilder.build();
                PhotoLibraryIconCache.icon = icon;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            IconComposable.icon(icon, null, SizeModifiers.size(modifierCompanion, 16.0F), 0L, composer, 432, 8);
            ScopeSpacer.spacer(composer, SizeModifiers.width(modifierCompanion, 6.0F));
            // The label depends only on the custom bytes and the draft's thumbUrl; the caller passes
            // the draft without its thumbUrl once the remove flag is set.
            TextComposable.text(readThumbBytes(thumbBytesState) == null && draft.getThumbUrl() == null ? "Add Image"
                    : "Replace Image", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * After a clear, saveDraft passes null custom bytes, a null MIME and a null thumbUrl, so the
     * saved card has no thumbnail at all. A later successful pick sets the flag back to false.
     */
    private static final Unit clearImage(MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState, MutableStateHolder removeThumbState) {
        writeThumbBytes(thumbBytesState, null);
        writeThumbMime(thumbMimeState, null);
        writeRemoveThumb(removeThumbState, true);
        return Unit.INSTANCE;
    }

    /**
     * The getClass call rejects null before the write. The text is stored exactly as typed.
     */
    private static final Unit onUrlChanged(MutableStateHolder urlState, String value) {
        value.getClass();
        writeUrl(urlState, value);
        return Unit.INSTANCE;
    }

    private static final Unit onTitleChanged(MutableStateHolder titleState, String value) {
        value.getClass();
        writeTitle(titleState, value);
        return Unit.INSTANCE;
    }

    private static final Unit onDescriptionChanged(MutableStateHolder descriptionState, String value) {
        value.getClass();
        writeDescription(descriptionState, value);
        return Unit.INSTANCE;
    }

    /**
     * lambdaChanged is ignored. The caller's original flags get bit 0 ORed in before
     * updateChangedFlags processes them.
     */
    private static final Unit restartSheet(LinkCardDraft draft, ValueAction onSave, Callback onRemove, Callback onDismiss, int changed,
            Composer composer, int lambdaChanged) {
        LinkCardEditorSheet(draft, onSave, onRemove, onDismiss, composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final String readTitle(MutableStateHolder state) {
        return (String) state.getValue();
    }

    private static final void writeTitle(MutableStateHolder state, String value) {
        state.setValue(value);
    }

    private static final String readDescription(MutableStateHolder state) {
        return (String) state.getValue();
    }

    private static final void writeDescription(MutableStateHolder state, String value) {
        state.setValue(value);
    }

    // Entry points invoked by the lambda classes created in this file.

    public static Unit sheetBodyEntry(Callback onDismiss, ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder urlState,
            MutableStateHolder titleState, MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState,
            Callback onRemove, ResultLauncher launcher, Composer composer, int changed) {
        return sheetBody(onDismiss, onSave, draft, hasPro, urlState, titleState, descriptionState, removeThumbState,
                thumbBytesState, thumbMimeState, onRemove, launcher, composer, changed);
    }

    /**
     * The parameter order matches the LinkCardScopedContent built in scaffoldContent, followed by
     * the row scope, composer and flags.
     */
    public static Unit saveButtonEntry(ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder urlState, MutableStateHolder titleState,
            MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState, RowScope rowScope,
            Composer composer, int changed) {
        return saveButton(onSave, draft, hasPro, urlState, titleState, descriptionState, removeThumbState,
                thumbBytesState, thumbMimeState, rowScope, composer, changed);
    }

    public static Unit onUrlChangedEntry(MutableStateHolder urlState, String value) {
        return onUrlChanged(urlState, value);
    }

    /**
     * The parameters follow LinkCardEditorUpdater's constructor order, followed by the composer
     * and the lambda's own flags.
     */
    public static Unit linkCardEditorSheetUpdate(LinkCardDraft draft, ValueAction onSave, Callback onRemove, Callback onDismiss,
            int changed, Composer composer, int lambdaChanged) {
        return restartSheet(draft, onSave, onRemove, onDismiss, changed, composer, lambdaChanged);
    }

    public static Unit imageButtonLabelEntry(LinkCardDraft draft, MutableStateHolder thumbBytesState, RowScope rowScope, Composer composer,
            int changed) {
        return imageButtonLabel(draft, thumbBytesState, rowScope, composer, changed);
    }

    /**
     * The parameter order matches the PickResultLambda built in LinkCardEditorSheet, with the
     * picked Uri last.
     */
    public static Unit handlePickedImageEntry(Context context, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState,
            MutableStateHolder removeThumbState, Uri uri) {
        return handlePickedImage(context, thumbBytesState, thumbMimeState, removeThumbState, uri);
    }

    public static Unit closeButtonEntry(Callback onDismiss, Composer composer, int changed) {
        return closeButton(onDismiss, composer, changed);
    }

    public static Unit saveButtonLabelEntry(State hasPro, RowScope rowScope, Composer composer, int changed) {
        return saveButtonLabel(hasPro, rowScope, composer, changed);
    }

    public static Unit scaffoldContentEntry(Callback onDismiss, ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder urlState,
            MutableStateHolder titleState, MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState,
            Composer composer, int changed) {
        return scaffoldContent(onDismiss, onSave, draft, hasPro, urlState, titleState, descriptionState,
                removeThumbState, thumbBytesState, thumbMimeState, composer, changed);
    }

    public static Unit onDescriptionChangedEntry(MutableStateHolder descriptionState, String value) {
        return onDescriptionChanged(descriptionState, value);
    }

    /**
     * The target of the ClearImageLambda created in formContent; its three states are passed in
     * the same order.
     */
    public static Unit clearImageEntry(MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState, MutableStateHolder removeThumbState) {
        return clearImage(thumbBytesState, thumbMimeState, removeThumbState);
    }

    public static Unit onTitleChangedEntry(MutableStateHolder titleState, String value) {
        return onTitleChanged(titleState, value);
    }

    public static Unit launchImagePickerEntry(ResultLauncher launcher) {
        return launchImagePicker(launcher);
    }

    public static Unit sheetScaffoldEntry(Callback onDismiss, ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder urlState,
            MutableStateHolder titleState, MutableStateHolder descriptionState, MutableStateHolder removeThumbState, MutableStateHolder thumbBytesState, MutableStateHolder thumbMimeState,
            Callback onRemove, ResultLauncher launcher, Composer composer, int changed) {
        return sheetScaffold(onDismiss, onSave, draft, hasPro, urlState, titleState, descriptionState,
                removeThumbState, thumbBytesState, thumbMimeState, onRemove, launcher, composer, changed);
    }

    /**
     * The parameter order matches the LinkCardScopedContent built in sheetScaffold, followed by
     * the padding, composer and flags.
     */
    public static Unit formContentEntry(Callback onRemove, LinkCardDraft draft, MutableStateHolder thumbBytesState, MutableStateHolder removeThumbState,
            ResultLauncher launcher, MutableStateHolder thumbMimeState, MutableStateHolder urlState, MutableStateHolder titleState, MutableStateHolder descriptionState,
            ContentPadding contentPadding, Composer composer, int changed) {
        return formContent(onRemove, draft, thumbBytesState, removeThumbState, launcher, thumbMimeState, urlState,
                titleState, descriptionState, contentPadding, composer, changed);
    }
}
