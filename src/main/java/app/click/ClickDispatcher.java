/*
 * A single View.OnClickListener that replaces many small click handlers across screens. Each
 * instance pairs a target object with an integer case index, both fixed at construction. onClick
 * switches on that index, casts the target to the type that branch expects and runs one short
 * action on it. The actions are navigation through a NavController, back presses on the host
 * activity, dismissing dialogs or sheets, forwarding to listeners, callbacks or view models, and
 * sending broadcasts. Index and target must be chosen together, because a mismatch only shows up
 * as a ClassCastException when the view is clicked.
 */
package app.click;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.viewpager2.widget.ViewPager2;

import assistant.HeaderAssistantConfig;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.proyecto.egofit.R;
import com.zalnerix.center.ui.MainCenterFragment;
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.components.VideoCallComponent;
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.chat.ui.fragments.VideoCallFragment;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.diary.ui.MainDiaryFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
import com.zalnerix.login.fragment.ResetPasswordFragment;
import com.zalnerix.login.fragment.SelectorCenterFragment;
import com.zalnerix.login.fragment.SignUpTermsConditionsFragment;
import com.zalnerix.login.fragment.StepsGenderFragment;
import com.zalnerix.login.fragment.StepsHeightFragment;
import com.zalnerix.login.fragment.VerifyEmailFragment;
import com.zalnerix.profile.ui.fragments.EditPhotoProfileActivity;
import com.zalnerix.profile.ui.fragments.MainProfileFragment;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.settings.ui.PrivacyPolicyFragment;

import sections.ShopSectionComponent;
import sections.ContactSectionComponent;

import bottomsheet.BottomSheetDelegate;

import dialogs.ConfirmDialogFragment;
import dialogs.PollDialogFragment;
import dialogs.ResultDialogFragment;

import login.LoginFragment;
import login.StepsGenderToBirthdateDirections;

import options.OptionsBottomSheetFragment;

import poll.RatingPollFragment;

import deleteaccount.DeleteAccountListener;

import chatheader.ChatHeaderViewHolder;
import viewmodel.ResetPasswordViewModel;

/**
 * Centralizes trivial anonymous click listeners.
 * Dispatch shape: case 0=MainCenterFragment, 1=BottomBarSendMessageComponent, 2=VideoCallComponent,
 * 3=ScheduledVideoCallFragment, 4=VideoCallFragment, 5=ChatHeaderViewHolder, 6=ConfirmDialogFragment,
 * 7=PollDialogFragment, 8=HeaderAssistantConfig, 9=ContactSectionComponent, 10=ShopSectionComponent,
 * 11=MainDiaryFragment, 12=RatingPollFragment, 13=InductionBookingDetailFragment,
 * 14=OptionsBottomSheetFragment, 15=CreateNewPasswordFragment, 16=LoginFragment,
 * 17=ResetPasswordFragment, 18=SelectorCenterFragment, 19=SignUpTermsConditionsFragment,
 * 20=StepsGenderFragment, 21=StepsHeightFragment, 22=VerifyEmailFragment,
 * 23=BottomSheetDelegate, 24=EditPhotoProfileActivity, 25=MainProfileFragment,
 * 26=InductionFormFragment, 27=QuestionnaireFragment, 28=DeleteAccountSettingsFragment,
 * any other=PrivacyPolicyFragment.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 pick their own case, and any other value,
     * negatives included, reaches the default branch, which expects a PrivacyPolicyFragment.
     */
    public final int caseIndex;
    /**
     * The object the selected branch casts and acts on. Its runtime type must match caseIndex as
     * listed in the class comment, or the cast throws at click time rather than at construction.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing is caught only by the cast in
     * onClick.
     */
    public ClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The view argument is read only by case 12, to find which star was tapped, and every other
     * branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                MainCenterFragment _self = (MainCenterFragment) target;
                NavController navController = _self.navController;
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigates only while the current destination is the center screen. A repeated
                // tap after the first navigation has moved on, or a null destination, therefore
                // does nothing instead of navigating again from another screen.
                if (!(currentDestination != null && R.id.main_center == currentDestination.getId())) return;
                navController.navigate(R.id.nav_to_qr, null, null);
                return;
            }
            case 1: {
                BottomBarSendMessageComponent _self = (BottomBarSendMessageComponent) target;
                // With no listener set, the click is dropped without effect.
                BottomBarSendMessageComponent.Listener listener = _self.listener;
                if (listener != null) {
                    listener.onSend();
                }
                return;
            }
            case 2: {
                VideoCallComponent.Config config = (VideoCallComponent.Config) target;
                // The config carries both the callback and the value to hand it, so the click
                // passes that stored value rather than anything from the view.
                config.callback.invoke(config.value);
                return;
            }
            case 3: {
                ScheduledVideoCallFragment _self = (ScheduledVideoCallFragment) target;
                ComponentActivity activity = _self.getActivity();
                // getActivity returns null once the fragment is detached, so a late click returns
                // early instead of throwing. Cases 13, 15, 18, 21 and 26 and the default branch
                // repeat this same guarded back press.
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
            case 4: {
                VideoCallFragment _self = (VideoCallFragment) target;
                _self.getViewModel().endCall();
                return;
            }
            case 5: {
                ChatHeaderViewHolder _self = (ChatHeaderViewHolder) target;
                _self.presenter.onBackClicked();
                return;
            }
            case 6: {
                ConfirmDialogFragment _self = (ConfirmDialogFragment) target;
                _self.dismiss();
                return;
            }
            case 7: {
                PollDialogFragment _self = (PollDialogFragment) target;
                _self.dismiss();
                return;
            }
            case 8: {
                HeaderAssistantConfig headerAssistantConfig = (HeaderAssistantConfig) target;
                headerAssistantConfig.callback.invoke();
                return;
            }
            case 9: {
                ContactSectionComponent _self = (ContactSectionComponent) target;
                // Sends a broadcast through the context of the binding's root view instead of
                // calling another component directly, and whichever receiver is registered for
                // that action does the scrolling. Case 10 uses the same mechanism with its own
                // action.
                _self.binding.root.getContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"));
                return;
            }
            case 10: {
                ShopSectionComponent _self = (ShopSectionComponent) target;
                _self.binding.root.getContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"));
                return;
            }
            case 11: {
                MainDiaryFragment _self = (MainDiaryFragment) target;
                // Unlike case 0, there is no destination check here, so navigate is called
                // whatever screen is current.
                _self.navController.navigate(R.id.nav_to_qr, null, null);
                return;
            }
            case 12: {
                RatingPollFragment _self = (RatingPollFragment) target;
                // Walks the stars in order: every star up to and including the tapped one gets the
                // filled image, and the rest get the outline image. With five stars and the third
                // tapped, indices 0 to 2 are filled, 3 and 4 are outlined and selectedIndex
                // becomes 2. If no star id matches the view, all stars are filled and
                // selectedIndex keeps its old value.
                boolean marked = false;
                int i = 0;
                for (int size = _self.getStars().size(); i < size; i++) {
                    if (!marked) {
                        if (_self.getStars().get(i).getId() == view.getId()) {
                            marked = true;
                            _self.selectedIndex = i;
                        }
                        _self.getStars().get(i).setImageResource(R.drawable.ic_star_poll);
                    } else {
                        _self.getStars().get(i).setImageResource(R.drawable.ic_star_poll_line);
                    }
                }
                // The submit button is enabled after any tap, whether or not a star matched.
                _self.binding.button.setEnabled(true);
                return;
            }
            case 13: {
                InductionBookingDetailFragment _self = (InductionBookingDetailFragment) target;
                ComponentActivity activity = _self.getActivity();
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
            case 14: {
                OptionsBottomSheetFragment _self = (OptionsBottomSheetFragment) target;
                _self.dismiss();
                return;
            }
            case 15: {
                CreateNewPasswordFragment _self = (CreateNewPasswordFragment) target;
                ComponentActivity activity = _self.getActivity();
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
            case 16: {
                LoginFragment _self = (LoginFragment) target;
                NavController navController = _self.navController;
                // An empty bundle, so the reset-password screen receives no arguments from this
                // click.
                Bundle bundle = new Bundle();
                // Checking that the current destination defines the action keeps navigate from
                // being called with an action the screen lacks, for example after a quick double
                // tap has already left login.
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination == null || currentDestination.getAction(R.id.action_login_resetPasswordFragment) == null) {
                    // skip navigation, still track analytics
                } else {
                    navController.navigate(R.id.action_login_resetPasswordFragment, bundle, null);
                }
                // Unlike case 20, the analytics event is logged whether or not navigation
                // happened. requireContext throws if the fragment is no longer attached.
                FirebaseAnalytics.getInstance(_self.requireContext()).logEvent("Evnt_Btn_Recover_Password", null);
                return;
            }
            case 17: {
                ResetPasswordFragment _self = (ResetPasswordFragment) target;
                ResetPasswordViewModel viewModel = _self.getViewModel();
                Editable text = _self.binding.content.emailEditText.getText();
                // String.valueOf turns the Editable into plain text for the view model, and a null
                // Editable would become the text "null".
                viewModel.submit(String.valueOf(text));
                return;
            }
            case 18: {
                SelectorCenterFragment _self = (SelectorCenterFragment) target;
                ComponentActivity activity = _self.getActivity();
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
            case 19: {
                SignUpTermsConditionsFragment _self = (SignUpTermsConditionsFragment) target;
                _self.acceptTerms();
                return;
            }
            case 20: {
                StepsGenderFragment _self = (StepsGenderFragment) target;
                NavController navController = _self.navController;
                RegisterData registerData = _self.getViewModel().registerData;
                // Gender is written into the view model's shared RegisterData before the
                // directions are built, so the next step receives the updated object. The object
                // stays changed even if navigation is then skipped.
                registerData.setGender(0);
                CenterRegisterInfo centerInfo = _self.getViewModel().centerRegisterInfo;
                StepsGenderToBirthdateDirections action =
                        new StepsGenderToBirthdateDirections(registerData, centerInfo);
                NavDestination currentDestination = navController.getCurrentDestination();
                // Returns without navigating when the current destination has no action to the
                // birthdate step, so a repeated tap cannot navigate twice.
                if (currentDestination == null || currentDestination.getAction(R.id.action_steps_gender_to_steps_birthdate) == null) {
                    return;
                }
                navController.navigate(action);
                return;
            }
            case 21: {
                StepsHeightFragment _self = (StepsHeightFragment) target;
                ComponentActivity activity = _self.getActivity();
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
            case 22: {
                VerifyEmailFragment _self = (VerifyEmailFragment) target;
                _self.getViewModel().resendCode();
                return;
            }
            case 23: {
                BottomSheetDelegate bottomSheetDelegate = (BottomSheetDelegate) target;
                // Dismissal goes through the sheet held by the delegate, not through the delegate
                // itself.
                bottomSheetDelegate.sheet.dismissSheet();
                return;
            }
            case 24: {
                EditPhotoProfileActivity _self = (EditPhotoProfileActivity) target;
                // Returns the crop view's rectangle to its reset state, leaving the loaded image
                // as it is.
                _self.binding.cropImage.resetCropRect();
                return;
            }
            case 25: {
                MainProfileFragment _self = (MainProfileFragment) target;
                NavController navController = _self.navController;
                NavDestination currentDestination = navController.getCurrentDestination();
                // Same guard as case 0, but it requires the profile screen before opening
                // settings.
                if (!(currentDestination != null && R.id.main_profile == currentDestination.getId())) return;
                navController.navigate(R.id.nav_to_settings, null, null);
                return;
            }
            case 26: {
                InductionFormFragment _self = (InductionFormFragment) target;
                ComponentActivity activity = _self.getActivity();
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
            case 27: {
                QuestionnaireFragment _self = (QuestionnaireFragment) target;
                ViewPager2 viewPager2 = _self.binding.content.pager;
                // Steps the pager back one page with a smooth scroll. ViewPager2 clamps the index
                // to the adapter's range, so on the first page the pager stays where it is.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                return;
            }
            case 28: {
                DeleteAccountSettingsFragment _self = (DeleteAccountSettingsFragment) target;
                // Builds the data for a warning-level, two-button confirmation dialog, with every
                // text taken from string resources of the fragment.
                ResultData resultData = new ResultData();
                resultData.setTitle(_self.getString(R.string.txt_warning));
                resultData.setSubtitle(_self.getString(R.string.btn_txt_delete_account));
                resultData.setText1(_self.getString(R.string.txt_delete_account_confirm));
                resultData.setTextButton1(_self.getString(R.string.btn_txt_yes));
                resultData.setTextButton2(_self.getString(R.string.btn_txt_no));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                // Only listener1 is set, with a DeleteAccountListener wrapping this fragment, and
                // no second listener is assigned here.
                resultData.setListener1(new DeleteAccountListener(_self));
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                resultDialogFragment.resultData = resultData;
                // Shown through the parent fragment manager under a fixed tag, and every click
                // creates and shows a new dialog instance.
                resultDialogFragment.show(_self.getParentFragmentManager(), "QUESTION_DELETE_ACCOUNT");
                return;
            }
            default: {
                // Reached by any index not matched above, including negative values.
                PrivacyPolicyFragment _self = (PrivacyPolicyFragment) target;
                ComponentActivity activity = _self.getActivity();
                if (activity == null) return;
                activity.onBackPressed();
                return;
            }
        }
    }
}
