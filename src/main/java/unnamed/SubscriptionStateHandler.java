/*
 * Function reference bound to a SubscriptionFlowPresenter that turns loaded subscription-flow data
 * into a screen state and publishes it on the presenter's stateData LiveData. Experience data
 * builds a form view model chosen by selection mode, prefilled with a stored phone number and the
 * first known user email. Voucher data builds a name, surname and identity-document form prefilled
 * from its own stored fields, and discount-code data sets the initial state. Factories and
 * validators come from the presenter's router, and each form gets a callback bound to the
 * presenter and the same data for submitting it.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.elrefen.loyalty.subscriptionflow.data.repository.SelectionData;
import com.elrefen.loyalty.subscriptionflow.data.storage.ExperienceSubscriptionFlowFieldsDO;
import com.elrefen.loyalty.subscriptionflow.data.storage.VoucherSubscriptionFlowFieldsDO;
import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.MultipleSelectionExperienceSubscriptionFlowViewModel;
import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SingleSelectionExperienceSubscriptionFlowViewModel;
import com.elrefen.ui.common.component.feedback.FeedbackFactory;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStateHandler extends FunctionReference implements Function1 {
	public SubscriptionStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Arguments pass straight to FunctionReference; the receiver must be a
        // SubscriptionFlowPresenter, because invoke casts it.
        super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj) {
		SubscriptionFlowData subscriptionFlowData = (SubscriptionFlowData) obj;
		Intrinsics.checkNotNullParameter(subscriptionFlowData, "p0");
		// The receiver holds both the LiveData that gets the new state and the router that
		// supplies every factory used below.
		SubscriptionFlowPresenter subscriptionFlowPresenter = (SubscriptionFlowPresenter) this.receiver;
        androidx.lifecycle.MutableLiveData nVar = subscriptionFlowPresenter.stateData;
        LegalTextFactory legalTextFactory = subscriptionFlowPresenter.router;
        // Fallback value for a missing email or identity document.
        String empty = "";
        SubscriptionFlowPresenter.SubscriptionFlowState state;
        if (subscriptionFlowData instanceof SubscriptionFlowData.ExperienceFlowData) {
            SubscriptionFlowData.ExperienceFlowData experienceFlowData = (SubscriptionFlowData.ExperienceFlowData) subscriptionFlowData;
            List<String> list = experienceFlowData.userEmails;
            // Captures the presenter and this data so the form can start the subscription for this
            // flow later.
            SubscriptionContextCallback subscriptionInvoker = new SubscriptionContextCallback(subscriptionFlowPresenter, subscriptionFlowData);
            EmailValidator analytics = legalTextFactory.analytics;
            FeedbackFactory feedbackFactory = legalTextFactory.feedbackFactory;
            FinalErrorAnalytics navigator = legalTextFactory.navigator;
            PhoneValidator resourceCache = legalTextFactory.resourceCache;
            LegalGrounds legalGrounds = experienceFlowData.legalGrounds;
            ArrayList prizes = experienceFlowData.prizes;
            boolean askForEmailConsent = experienceFlowData.askForEmailConsent;
            // The experience storage comes from the provider behind urlOpener; the cast expects it
            // to yield a SubscriptionStorage.
            SubscriptionStorage subscriptionFlowFieldsStorage = (SubscriptionStorage) ((Provider6) legalTextFactory.urlOpener.provider).get();
            // Reads previously saved experience fields by key and type; null means nothing was
            // stored, and then the phone field starts empty.
            ExperienceSubscriptionFlowFieldsDO experienceFieldsDO = (ExperienceSubscriptionFlowFieldsDO) subscriptionFlowFieldsStorage.experienceFields.storage.getValue(subscriptionFlowFieldsStorage.experienceFields.key, subscriptionFlowFieldsStorage.experienceFields.type);
            ExperienceSubscriptionFields experienceSubscriptionFields;
            // Only the phone number is carried over from the stored object.
            if (experienceFieldsDO != null) {
                String phone = experienceFieldsDO.getPhone();
                experienceSubscriptionFields = new ExperienceSubscriptionFields(phone);
            } else {
                experienceSubscriptionFields = null;
            }
            SelectionData selection = experienceFlowData.selection;
            TextSegmenterBase viewModel;
            // Each branch builds the same phone, email, terms and email-consent fields and prize
            // list; SINGLE and MULTIPLE also pass the feedback factory and flow title, and the
            // three differ in the view model class they create.
            switch (selection) {
                case NONE: {
                    String phone;
                    if (experienceSubscriptionFields != null) {
                        phone = experienceSubscriptionFields.phone;
                    } else {
                        phone = null;
                    }
                    // A missing phone becomes "", so the field never starts with null.
                    String str = phone == null ? "" : phone;
                    PhoneInputFieldViewModel phoneField = new PhoneInputFieldViewModel(str, resourceCache);
                    // Only the first user email prefills the field; an empty list gives "".
                    String firstEmail = kotlin.collections.CollectionsKt.firstOrNull(list);
                    String email = firstEmail != null ? firstEmail : empty;
                    EmailInputFieldViewModel emailField = new EmailInputFieldViewModel(email, analytics);
                    LegalRequirementsFieldViewModel termsConsent = new LegalRequirementsFieldViewModel();
                    // Whether email consent is asked for comes from the data's askForEmailConsent
                    // flag.
                    ConsentFieldViewModel emailConsent = new ConsentFieldViewModel(askForEmailConsent);
                    // Presizes the list: collectionSizeOrDefault returns the size of a collection
                    // and 10 only otherwise; e.g. 3 prizes give capacity 3.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(prizes, 10);
                    ArrayList prizeViewModels = new ArrayList<>(capacity);
                    // Each prize maps to one PrizeViewModel with its id and label, in the original
                    // order.
                    for (Prize prize : (ArrayList<Prize>) prizes) {
                        String id = prize.id;
                        String label = prize.label;
                        prizeViewModels.add(new PrizeViewModel(id, label));
                    }
                    // The legal text is built from this flow's legal grounds as a SpannableString.
                    SpannableString legalText = legalTextFactory.buildLegalText(legalGrounds);
                    viewModel = new NoneSelectionSubscriptionViewModel(phoneField, emailField, termsConsent, emailConsent, prizeViewModels, legalText, subscriptionInvoker, navigator);
                    break;
                }
                case SINGLE: {
                    String phone;
                    if (experienceSubscriptionFields != null) {
                        phone = experienceSubscriptionFields.phone;
                    } else {
                        phone = null;
                    }
                    String str2 = phone == null ? "" : phone;
                    PhoneInputFieldViewModel phoneField = new PhoneInputFieldViewModel(str2, resourceCache);
                    String firstEmail = kotlin.collections.CollectionsKt.firstOrNull(list);
                    String email = firstEmail != null ? firstEmail : empty;
                    EmailInputFieldViewModel emailField = new EmailInputFieldViewModel(email, analytics);
                    LegalRequirementsFieldViewModel termsConsent = new LegalRequirementsFieldViewModel();
                    ConsentFieldViewModel emailConsent = new ConsentFieldViewModel(askForEmailConsent);
                    // Unlike NONE, the single and multiple selection forms also show the flow
                    // title.
                    String title = experienceFlowData.title;
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(prizes, 10);
                    ArrayList prizeViewModels = new ArrayList<>(capacity);
                    for (Prize prize : (ArrayList<Prize>) prizes) {
                        String id = prize.id;
                        String label = prize.label;
                        prizeViewModels.add(new PrizeViewModel(id, label));
                    }
                    SpannableString legalText = legalTextFactory.buildLegalText(legalGrounds);
                    viewModel = new SingleSelectionExperienceSubscriptionFlowViewModel(phoneField, emailField, termsConsent, emailConsent, prizeViewModels, legalText, feedbackFactory, title, subscriptionInvoker, navigator);
                    break;
                }
                case MULTIPLE: {
                    String phone;
                    if (experienceSubscriptionFields != null) {
                        phone = experienceSubscriptionFields.phone;
                    } else {
                        phone = null;
                    }
                    String str3 = phone == null ? "" : phone;
                    PhoneInputFieldViewModel phoneField = new PhoneInputFieldViewModel(str3, resourceCache);
                    String firstEmail = kotlin.collections.CollectionsKt.firstOrNull(list);
                    String email = firstEmail != null ? firstEmail : empty;
                    EmailInputFieldViewModel emailField = new EmailInputFieldViewModel(email, analytics);
                    LegalRequirementsFieldViewModel termsConsent = new LegalRequirementsFieldViewModel();
                    ConsentFieldViewModel emailConsent = new ConsentFieldViewModel(askForEmailConsent);
                    String title = experienceFlowData.title;
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(prizes, 10);
                    ArrayList prizeViewModels = new ArrayList<>(capacity);
                    for (Prize prize : (ArrayList<Prize>) prizes) {
                        String id = prize.id;
                        String label = prize.label;
                        prizeViewModels.add(new PrizeViewModel(id, label));
                    }
                    SpannableString legalText = legalTextFactory.buildLegalText(legalGrounds);
                    viewModel = new MultipleSelectionExperienceSubscriptionFlowViewModel(phoneField, emailField, termsConsent, emailConsent, prizeViewModels, legalText, feedbackFactory, title, subscriptionInvoker, navigator);
                    break;
                }
                default:
                    // Any selection value besides the three listed throws.
                    throw new NoWhenBranchMatchedException();
            }
            // Whichever mode was chosen, its view model is wrapped in a content state.
            state = new SubscriptionFlowPresenter.SubscriptionFlowState.ContentState(viewModel);
        } else if (subscriptionFlowData instanceof SubscriptionFlowData.VoucherFlowData) {
            // Voucher flows use SubscriptionInvoker instead of SubscriptionContextCallback, again
            // bound to the presenter and this data.
            SubscriptionInvoker subscriptionInvoker2 = new SubscriptionInvoker(subscriptionFlowPresenter, subscriptionFlowData);
            // Voucher fields come from the storage behind colorResolver, while experience fields
            // come from urlOpener. Both must provide a SubscriptionStorage.
            SubscriptionStorage subscriptionFlowFieldsStorage2 = (SubscriptionStorage) ((Provider6) legalTextFactory.colorResolver.provider).get();
            // The voucher fields are read under their own storage key and type.
            VoucherSubscriptionFlowFieldsDO voucherFieldsDO = (VoucherSubscriptionFlowFieldsDO) subscriptionFlowFieldsStorage2.voucherFields.storage.getValue(subscriptionFlowFieldsStorage2.voucherFields.key, subscriptionFlowFieldsStorage2.voucherFields.type);
            VoucherSubscriptionFields voucherSubscriptionFields;
            // Name, surname and identity document are copied from the stored object; a null object
            // leaves all three fields empty.
            if (voucherFieldsDO != null) {
                String name = voucherFieldsDO.getName();
                String surname = voucherFieldsDO.getSurname();
                String identityDocument = voucherFieldsDO.getIdentityDocument();
                voucherSubscriptionFields = new VoucherSubscriptionFields(name, surname, identityDocument);
            } else {
                voucherSubscriptionFields = null;
            }
            String name;
            if (voucherSubscriptionFields != null) {
                name = voucherSubscriptionFields.name;
            } else {
                name = null;
            }
            // Each missing value becomes "" before it reaches its field view model.
            NameInputFieldViewModel nameInputFieldViewModel = new NameInputFieldViewModel(name == null ? "" : name);
            String surname;
            if (voucherSubscriptionFields != null) {
                surname = voucherSubscriptionFields.surname;
            } else {
                surname = null;
            }
            SurnameInputFieldViewModel surnameInputFieldViewModel = new SurnameInputFieldViewModel(surname == null ? "" : surname);
            String str5;
            if (voucherSubscriptionFields != null) {
                str5 = voucherSubscriptionFields.identityDocument;
            } else {
                str5 = null;
            }
            IdentityDocumentInputFieldViewModel identityDocumentInputFieldViewModel = new IdentityDocumentInputFieldViewModel(str5 != null ? str5 : empty);
            FinalErrorAnalytics navigator = legalTextFactory.navigator;
            // Unlike the experience forms, the voucher form takes no validators, feedback factory
            // or legal text from the router, only the navigator.
            VoucherSubscriptionFlowViewModel voucherSubscriptionFlowViewModel = new VoucherSubscriptionFlowViewModel(nameInputFieldViewModel, surnameInputFieldViewModel, identityDocumentInputFieldViewModel, subscriptionInvoker2, navigator);
            state = new SubscriptionFlowPresenter.SubscriptionFlowState.ContentState(voucherSubscriptionFlowViewModel);
        } else {
            if (!(subscriptionFlowData instanceof SubscriptionFlowData.DiscountCodeFlowData)) {
                // Any other data subtype has no branch and throws.
                throw new NoWhenBranchMatchedException();
            }
            // Discount-code data carries no view model, and its contents are not read here: the
            // screen stays empty while the presenter's processContent subscribes to it.
            state = SubscriptionFlowPresenter.SubscriptionFlowState.InitialState.INSTANCE;
        }
        // The state is published once, after the branch has chosen it; LiveData's setValue must be
        // called on the main thread, so this callback has to run there.
        nVar.setValue(state);
        return Unit.INSTANCE;
	}
}
