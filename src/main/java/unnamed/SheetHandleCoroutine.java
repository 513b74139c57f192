/*
 * Turns a Sheet message into a dialog configuration and shows it. It first scans the content for
 * default kinds; if one is found, it launches ErrorReplyCoroutine on the UI dispatcher and stops.
 * Otherwise it prepares a DISMISS response with one empty selection set per content id, and it
 * adds a header and one section per supported content kind to the builder's config. It then
 * attaches dismiss and item listeners that share the response holder and a DismissFlag, and
 * launches ShowDialogCoroutine on the UI dispatcher to display the dialog.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Sheet;
import com.elrefen.web.bridge.SheetComponentActionsIcon;
import com.elrefen.web.bridge.SheetComponentButton;
import com.elrefen.web.bridge.SheetComponentLink;
import com.elrefen.web.bridge.SheetComponentListActionsRow;
import com.elrefen.web.bridge.SheetComponentListActionsRowStyle;
import com.elrefen.web.bridge.SheetComponentListIconSize;
import com.elrefen.web.bridge.SheetComponentListInformativeIcon;
import com.elrefen.web.bridge.SheetComponentListInformativeRow;
import com.elrefen.web.bridge.SheetComponentListSelectableIcon;
import com.elrefen.web.bridge.SheetComponentListSingleSelectionRow;
import com.elrefen.web.bridge.SheetContent;
import com.elrefen.web.bridge.SheetMessageResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.elrefen.web.bridge.messagehandlers.SheetMessageHandler$handle$1$1", f = "SheetMessageHandler.kt", l = {}, m = "invokeSuspend")
public final class SheetHandleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetMessageHandler handler;
    public final Sheet sheet;
    public final Message<Sheet> message;
    // Sheet, handler and message are captured here, and create passes them unchanged to each new
    // instance.
    public SheetHandleCoroutine(Sheet sheet, SheetMessageHandler handler, Message<Sheet> message, Continuation<? super SheetHandleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.sheet = sheet;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SheetHandleCoroutine(sheet, handler, message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SheetHandleCoroutine) (Object) create((CoroutineScopeProvider) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // This dispatcher is wrapped in a new CoroutineScope for each launch below, so the error
        // reply and the dialog display both run on it.
        kotlinx.coroutines.CoroutineDispatcher uiScope = handler.uiScope;
        // Only isDarkMode is read from this policy, once per row, to choose between the light and
        // dark icon URLs.
        AccountProvider iconPolicy = handler.iconPolicy;
        kotlin.ResultKt.throwOnFailure(value);
        List<SheetContent> contents = sheet.getContent();

        // A sheet with any content the app does not know is answered with an error.
        SheetContent unrecognized = null;
        // The scan stops at the first match. For example, content [SingleSelection, Default] finds
        // Default at index 1, and no dialog is built.
        for (SheetContent content : contents) {
            if (content instanceof SheetContent.DefaultSheetComponentContent || content instanceof SheetContent.List.DefaultSheetComponentListContent) {
                unrecognized = content;
                break;
            }
        }
        if (unrecognized != null) {
            // Returns right after launching, without waiting, so the error reply is sent
            // asynchronously and none of the dialog state below is created.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(uiScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorReplyCoroutine(handler, message, null));
            return Unit.INSTANCE;
        }

        // Both listeners share this holder, so a later submit or dismissal sees the selections
        // recorded while the dialog was open.
        SerializableHolder<SheetMessageResponse> responseHolder = new SerializableHolder<>();
        SheetMessageResponse.SheetResponseAction action = SheetMessageResponse.SheetResponseAction.DISMISS;
        // Presized to the content count, or 10 when the size is unknown. Every content id, bottom
        // actions included, gets an empty insertion-ordered set, so a sheet with three contents
        // yields three results.
        ArrayList<SheetMessageResponse.SheetResponseResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
        for (SheetContent content : contents) {
            String contentId = content.getId();
            LinkedHashSet<String> selected = new LinkedHashSet<>();
            results.add(new SheetMessageResponse.SheetResponseResult(contentId, selected));
        }
        // The response starts as DISMISS; SheetItemListener switches it to SUBMIT on an
        // auto-submit selection.
        responseHolder.value = new SheetMessageResponse(action, results);
        // The flag is shared with both listeners, and SheetItemListener sets it before dismissing
        // the dialog itself.
        DismissFlag dismissFlag = new DismissFlag();
        Context appContext = handler.context.context.getApplicationContext();
        SheetBuilder builder = new SheetBuilder(appContext);
        String title = sheet.getTitle();
        String subtitle = sheet.getSubtitle();
        String description = sheet.getDescription();
        SheetDialogConfig config = builder.config;
        // The header combines the sheet's title, subtitle and description; the loop below then
        // appends sections to config.content.
        config.content = SheetContentState.copy(config.content, new SheetHeader(title, subtitle, description), null, 2);
        // Content of any other kind matches no branch and adds no section, while its empty result
        // from above stays in the response.
        for (SheetContent content : contents) {
            if (content instanceof SheetContent.List.SingleSelection) {
                SheetContent.List.SingleSelection selection = (SheetContent.List.SingleSelection) content;
                // Converted to a set so that each row's selected state is a membership test.
                Set selectedIds = CollectionUtils.toSet(selection.getSelectedIds());
                String id = selection.getId();
                Iterable rows = selection.getItems();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (SheetComponentListSingleSelectionRow row : (Iterable<SheetComponentListSingleSelectionRow>) rows) {
                    boolean darkMode = iconPolicy.isDarkMode();
                    String rowId = row.getId();
                    String rowTitle = row.getTitle();
                    // A missing title becomes an empty string, while the description stays
                    // nullable.
                    if (rowTitle == null) {
                        rowTitle = "";
                    }
                    String rowDescription = row.getDescription();
                    SheetComponentListSelectableIcon icon = row.getIcon();
                    RowAsset asset;
                    if (icon != null) {
                        String url = icon.getUrl();
                        String iconUrl = icon.getUrlDark();
                        // The dark URL is used only in dark mode and only when present; otherwise
                        // the light URL is used. For example, darkMode=true with urlDark=null
                        // falls back to url.
                        if (!darkMode || iconUrl == null) {
                            iconUrl = url;
                        }
                        SheetComponentListIconSize size = icon.getSize();
                        int sizeCase;
                        if (size == null) {
                            sizeCase = -1;
                        } else {
                            // Looks up the enum ordinal in a switch table. Only results 1 (small)
                            // and 2 (regular) are handled, and any other result throws
                            // NoWhenBranchMatchedException.
                            sizeCase = IconSizeWhenMappings.$SwitchMap$com$elrefen$web$bridge$SheetComponentListIconSize[size.ordinal()];
                        }
                        // Icons without a size use the regular asset.
                        if (sizeCase == 1) {
                            asset = new RowAsset.Small(new ImageSource.Url(iconUrl));
                        } else if (sizeCase == -1 || sizeCase == 2) {
                            asset = new RowAsset.Regular(new ImageSource.Url(iconUrl));
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        asset = null;
                    }
                    // A row shows as selected when its id is in the content's selectedIds; ids
                    // there that match no row are ignored.
                    boolean selected = selectedIds.contains(rowId);
                    items.add(new SingleSelectionRowModel(rowId, rowTitle, rowDescription, asset, selected));
                }
                // The section keeps the content id, the same id used for this content's response
                // result above.
                SheetSection.SingleSelectionList section = new SheetSection.SingleSelectionList(id, items);
                SheetContentState state = config.content;
                // Sections are copied into a new list before appending, and the updated state
                // replaces config.content, so sections appear in the order their contents were
                // listed.
                ArrayList sections = CollectionUtils.toArrayList(state.sections);
                sections.add(section);
                config.content = SheetContentState.copy(state, null, sections, 1);
            } else if (content instanceof SheetContent.List.Informative) {
                responseHolder.value = responseHolder.value.copy(responseHolder.value.getAction(), responseHolder.value.getResult());
                SheetContent.List.Informative informative = (SheetContent.List.Informative) content;
                String id = informative.getId();
                Iterable rows = informative.getItems();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (SheetComponentListInformativeRow row : (Iterable<SheetComponentListInformativeRow>) rows) {
                    boolean darkMode = iconPolicy.isDarkMode();
                    String rowId = row.getId();
                    String rowTitle = row.getTitle();
                    String rowDescription = row.getDescription();
                    SheetComponentListInformativeIcon icon = row.getIcon();
                    InformativeRowIcon rowIcon;
                    // Both a missing icon and the Bullet icon fall back to the default informative
                    // icon.
                    if (icon == null) {
                        rowIcon = InformativeRowIcon.Default.INSTANCE;
                    } else if (icon.equals(SheetComponentListInformativeIcon.Bullet.INSTANCE)) {
                        rowIcon = InformativeRowIcon.Default.INSTANCE;
                    } else if (icon instanceof SheetComponentListInformativeIcon.Regular) {
                        SheetComponentListInformativeIcon.Regular regular = (SheetComponentListInformativeIcon.Regular) icon;
                        String iconUrl = regular.getUrl();
                        String darkUrl = regular.getUrlDark();
                        // The light URL is the default, and the dark one replaces it only in dark
                        // mode and when present, the same rule as for selectable icons.
                        if (darkMode && darkUrl != null) {
                            iconUrl = darkUrl;
                        }
                        rowIcon = new InformativeRowIcon.Regular(new ImageSource.Url(iconUrl));
                    } else {
                        // Small is the last known icon kind, so any other subclass throws.
                        if (!(icon instanceof SheetComponentListInformativeIcon.Small)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SheetComponentListInformativeIcon.Small small = (SheetComponentListInformativeIcon.Small) icon;
                        String iconUrl = small.getUrl();
                        String darkUrl = small.getUrlDark();
                        if (darkMode && darkUrl != null) {
                            iconUrl = darkUrl;
                        }
                        rowIcon = new InformativeRowIcon.Small(new ImageSource.Url(iconUrl));
                    }
                    items.add(new InformativeRowModel(rowId, rowTitle, rowDescription, rowIcon));
                }
                SheetSection.InformativeList section = new SheetSection.InformativeList(id, items);
                SheetContentState state = config.content;
                ArrayList sections = CollectionUtils.toArrayList(state.sections);
                sections.add(section);
                config.content = SheetContentState.copy(state, null, sections, 1);
            } else if (content instanceof SheetContent.List.Actions) {
                SheetContent.List.Actions actions = (SheetContent.List.Actions) content;
                String id = actions.getId();
                Iterable rows = actions.getItems();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (SheetComponentListActionsRow row : (Iterable<SheetComponentListActionsRow>) rows) {
                    boolean darkMode = iconPolicy.isDarkMode();
                    Context builderContext = builder.context;
                    String rowId = row.getId();
                    String rowTitle = row.getTitle();
                    // The accessibility label is a string resource formatted with the row title.
                    String accessibilityLabel = builderContext.getString(StringResources.description_accessibility_link, new Object[]{rowTitle});
                    SheetComponentListActionsRowStyle style = row.getStyle();
                    com.lordalin.mistica.sheet.RowActionStyle rowStyle;
                    // Only NORMAL and DESTRUCTIVE are mapped, and another style throws. A null
                    // style makes the switch throw NullPointerException.
                    switch (style) {
                        case NORMAL:
                            rowStyle = com.lordalin.mistica.sheet.RowActionStyle.Default;
                            break;
                        case DESTRUCTIVE:
                            rowStyle = com.lordalin.mistica.sheet.RowActionStyle.Destructive;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    SheetComponentActionsIcon icon = row.getIcon();
                    ImageSource.Url image;
                    // Without an icon, the action row carries a null image.
                    if (icon != null) {
                        String iconUrl = icon.getUrl();
                        String darkUrl = icon.getUrlDark();
                        if (darkMode && darkUrl != null) {
                            iconUrl = darkUrl;
                        }
                        image = new ImageSource.Url(iconUrl);
                    } else {
                        image = null;
                    }
                    items.add(new ActionRowModel(rowId, rowTitle, accessibilityLabel, rowStyle, image));
                }
                SheetSection.ActionsList section = new SheetSection.ActionsList(id, items);
                SheetContentState state = config.content;
                ArrayList sections = CollectionUtils.toArrayList(state.sections);
                sections.add(section);
                config.content = SheetContentState.copy(state, null, sections, 1);
            } else if (content instanceof SheetContent.BottomActions) {
                SheetContent.BottomActions actions = (SheetContent.BottomActions) content;
                String id = actions.getId();
                // The primary button's text is read without a null check, while the secondary and
                // link buttons are optional.
                SheetComponentButton primary = actions.getPrimaryButton();
                String primaryText = primary.getText();
                boolean chevron = false;
                // Primary and secondary buttons never show a chevron; only the link can.
                BottomActionButton primaryButton = new BottomActionButton(primaryText, false);
                SheetComponentButton secondary = actions.getSecondaryButton();
                BottomActionButton secondaryButton;
                if (secondary != null) {
                    String secondaryText = secondary.getText();
                    secondaryButton = new BottomActionButton(secondaryText, false);
                } else {
                    secondaryButton = null;
                }
                SheetComponentLink link = actions.getLinkButton();
                BottomActionButton linkButton;
                if (link != null) {
                    String linkText = link.getText();
                    // A null withChevron leaves chevron false, so the link shows a chevron only
                    // when the value is explicitly true.
                    Boolean linkChevron = link.getWithChevron();
                    if (linkChevron != null) {
                        chevron = linkChevron;
                    }
                    linkButton = new BottomActionButton(linkText, chevron);
                } else {
                    linkButton = null;
                }
                SheetSection.BottomActions section = new SheetSection.BottomActions(id, primaryButton, secondaryButton, linkButton);
                SheetContentState state = config.content;
                ArrayList sections = CollectionUtils.toArrayList(state.sections);
                sections.add(section);
                config.content = SheetContentState.copy(state, null, sections, 1);
            }
        }
        // Listeners are set after all sections exist and before the launch, because
        // ShowDialogCoroutine reads them from the config when it creates the dialog.
        config.dismissListener = new SheetDismissListener(dismissFlag, responseHolder, handler, message);
        config.itemListener = new SheetItemListener(sheet, dismissFlag, responseHolder, handler, message);
        // launch returns at once; the dialog is created and shown later on the UI dispatcher.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(uiScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowDialogCoroutine(builder, null));
        return Unit.INSTANCE;
    }
}
