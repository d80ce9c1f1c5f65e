/*
 * Runs the SMS code check: it shows the phone number from the intent, counts down the stored
 * timeout on a main-looper Handler, and copies typed digits into four boxes. When a fourth
 * character arrives, verifyCode sends SetSmsVerificationKeyMutation; a true status returns
 * RESULT_OK and finishes the screen. resendCode sends SendSmsVerificationKeyMutation and swaps in
 * a countdown that finishes the screen at zero. onCreate, resendCode and the verify logging all
 * share countdownSeconds, countdownHandler and countdownRunnable, and onDestroy drops any pending
 * ticks. Changing the number goes through EditProfileMobileActivity with request code 4444, and
 * its OK result triggers a resend.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.MainActivity;
import locale.android.binding.SmsVerificationBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.SendSmsVerificationKeyMutation;
import locale.android.graphql.SetSmsVerificationKeyMutation;
import locale.android.util.AppPreferences;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.ApolloParamsCallback;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.ThreadUtil;
import locale.android.util.ViewAnimator;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class SmsConfirmationActivity extends BaseActivity {

	private SmsVerificationBinding binding;
	/**
	 * Built on the main looper in onCreate, so ticks run on the UI thread; resendCode's success
	 * path clears and reuses it, so it must exist before a resend completes.
	 */
	private Handler countdownHandler;
	private Runnable countdownRunnable;
	/**
	 * Seconds left; the 300 default is replaced in onCreate and after each successful resend by
	 * the stored timeout, and its value is logged as "_timer" with every verification outcome.
	 */
	private int countdownSeconds = 5 * 60;
	/**
	 * Overlay faded to 0.4 alpha while a verification request is pending and faded out on every
	 * outcome.
	 */
	private View progressView;
	
	/**
	 * From checkout, a bottom sheet asks first: its positive "Cancel" only dismisses the sheet,
	 * while "Close Anyway" lands in cancel() and finishes with no result set. Otherwise
	 * MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an
	 * existing MainActivity instance.
	 */
	private void handleCloseClick(boolean fromCheckout, View v) {
		if (fromCheckout) {
			ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.codes);
			
			DescriptionContent descriptionContent = new DescriptionContent();
			descriptionContent.setDescription(errorInfo.getMessage());

			CustomModalBottomSheet sheet = new CustomModalBottomSheet(this, descriptionContent);
			sheet.setTitleText(errorInfo.getTitle());
			sheet.setNegativeText("Close Anyway");
			sheet.setPositiveText("Cancel");
			sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
				@Override
				public void onConfirm() {
					sheet.dismiss();
				}
				
				@Override
				public void cancel() {
					finish();
				}
			});
			sheet.show();
		} else {
			getActivityContext();
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}
	
	private void onResendClick(View v) {
		logEvent("Send SMS Again Click");
		resendCode();
	}
	
	private void focusCodeInput(View v) {
		binding.smsCodeEditText.requestFocus();
	}
	
	/**
	 * Both the success and error paths hide the progress bar shown here.
	 */
	public void resendCode() {
		binding.progressBar.setVisibility(View.VISIBLE);

		GraphqlClient.getInstance().getApolloClient().b(SendSmsVerificationKeyMutation.builder().build())
				.a(new ApolloParamsCallback<SendSmsVerificationKeyMutation.SendSmsVerificationKeyData>() {
			@Override
			public void onSuccess(SendSmsVerificationKeyMutation.SendSmsVerificationKeyData data) {
				countdownSeconds = AppPreferences.getInstance().getSmsVerificationTimeout();
				
				// Drops every pending tick before the new runnable starts, so two countdowns never
				// decrement the shared counter at once.
				countdownHandler.removeCallbacksAndMessages(null);
				
				// Restarted countdown closes the screen once the time runs out
				countdownRunnable = new Runnable() {						
					@Override
					public void run() {
						binding.remainingTimeTextView.setText(countdownSeconds + " sec");
						
						countdownSeconds--;
						
						// Unlike the runnable in onCreate, this one counts down to zero and then
						// finishes: starting from 3, it shows 3, 2, 1 and "0 sec", and that last
						// tick calls finish.
						if (countdownSeconds >= 0) {
							countdownHandler.postDelayed(this, 1000);
						} else {
							finish();
						}
					}
				};
				
				// A zero delay shows the first value right away.
				countdownHandler.postDelayed(countdownRunnable, 0);
				
				ThreadUtil.runOnUiThread(() -> hideSpinner());
			}
			
			private void hideSpinner() {
				binding.progressBar.setVisibility(View.INVISIBLE);
			}
			
			@Override
			public void onErrorParams(int code, String[] params, String type, String message) {
				ThreadUtil.runOnUiThread(() -> showSendError(code, params, type, message));
			}
			
			private void showSendError(int code, String[] param, String type, String message) {
				hideSpinner();

				// Only RESEND_REJECTED with at least one parameter opens a dialog, with "[:par1]"
				// in the message replaced by param[0]; any other error just hides the spinner.
				if (code == EventCodes.RESEND_REJECTED) {
					if (param != null && param.length > 0) {
						ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, type, message);
						String msg = errorInfo.getMessage().replace("[:par1]", param[0]);
						
						getActivityContext();
						DialogUtil.showMessageDialog(SmsConfirmationActivity.this, errorInfo.getTitle(), msg);
					}
				}
			}
		});
	}
	
	/**
	 * The overlay fades in first. A false status fades it out and clears the input without a
	 * dialog, while a request error also logs the failure and shows the mapped message.
	 */
	public void verifyCode(String key) {
		ViewAnimator.fadeView(progressView, View.VISIBLE, 0.4f, 200);
		
		SetSmsVerificationKeyMutation.Builder builder = SetSmsVerificationKeyMutation.newBuilder();
		builder.setKey(key);

		GraphqlClient.getInstance().getApolloClient().b(builder.build())
				.a(new ApolloErrorCallback<SetSmsVerificationKeyMutation.Data>() {
			@Override
			public void onSuccess(SetSmsVerificationKeyMutation.Data data) {
				if (data.getSetSmsVerificationKey().getStatus()) {
					ThreadUtil.runOnUiThread(() -> onVerifySuccess());
				} else {
					ThreadUtil.runOnUiThread(() -> {
						ViewAnimator.fadeView(progressView, View.GONE, 0f, 200);
						// Clearing the field fires onTextChanged with length 0, which blanks all
						// four boxes for a fresh entry.
						binding.smsCodeEditText.setText("");
					});
				}
			}
			
			private void onVerifySuccess() {
				logEvent("SMS Verification Send", new String[] {"_success", "true"},
						new String[] {"_timer", String.valueOf(countdownSeconds)});

				ViewAnimator.fadeView(progressView, View.GONE, 0f, 200);
				
				// RESULT_OK is the only result this screen sets, so a caller using
				// startActivityForResult can tell a passed verification from any other exit.
				setResult(RESULT_OK);
				
				finish();
			}
			
			@Override
			public void onErrorDetails(int code, String type, String message) {
				ThreadUtil.runOnUiThread(() -> showVerifyError(code, type, message));
			}
			
			private void showVerifyError(int code, String type, String message) {
				logEvent("SMS Verification Send", new String[] {"_success", "false"},
						new String[] {"_timer", String.valueOf(countdownSeconds)});

				ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, type, message);
				getActivityContext();
				DialogUtil.showMessageDialog(SmsConfirmationActivity.this, errorInfo.getTitle(), errorInfo.getMessage());

				ViewAnimator.fadeView(progressView, View.GONE, 0f, 200);
				
				binding.smsCodeEditText.setText("");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Returning from the mobile number edit screen
		if (requestCode == 4444 && resultCode == RESULT_OK) {
			String phone = data.getStringExtra("mobileNumber");
			
			if (phone != null) {
				binding.numberTextView.setText(phone);
			}
			
			// A resend follows every OK result, even when no number came back, which switches the
			// countdown to the version that finishes the screen.
			resendCode();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		logEvent("SMS Verification");
		
		setContentView(R.layout.activity_sms_confirmation);
		
		// The timeout is read before the runnable below first displays it.
		countdownSeconds = AppPreferences.getInstance().getSmsVerificationTimeout();
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_confirmation);
		
		String phone = getIntent().getStringExtra("mobileNumber");
		
		if (phone != null) {
			binding.numberTextView.setText(phone);
		}
		
		// Read once here and captured by the close listener.
		boolean fromCheckout = getIntent().getBooleanExtra("isFromCheckout", false);
		progressView = binding.progressOverlayContainer;

		binding.closeButton.setOnClickListener(v -> handleCloseClick(fromCheckout, v));
		
		countdownHandler = new Handler(Looper.getMainLooper());
		
		countdownRunnable = new Runnable() {						
			@Override
			public void run() {
				binding.remainingTimeTextView.setText(countdownSeconds + " sec");
				
				countdownSeconds--;
				
				if (countdownSeconds > 0) {
					countdownHandler.postDelayed(this, 1000);
				}
			}
		};
		
		// Starting from 3, this shows 3, 2, 1 and then stops with the counter at 0 without closing
		// the screen.
		countdownHandler.postDelayed(countdownRunnable, 0);
		
		binding.sendAgainTextView.setOnClickListener(v -> onResendClick(v));
		binding.textInputContainer.setOnClickListener(v -> focusCodeInput(v));
		
		binding.textInputContainer.requestFocus();
		
		// Mirrors the typed code into the four digit boxes and submits it once complete
		binding.smsCodeEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only the first four characters are shown; longer input leaves the boxes at
				// positions 0 to 3.
				for (int i = 0; i < s.length(); i++) {
					char letter = s.charAt(i);
					
					if (i == 0) {
						binding.textView1.setText("" + letter);
					} else if (i == 1) {
						binding.textView2.setText("" + letter);
					} else if (i == 2) {
						binding.textView3.setText("" + letter);
					} else if (i == 3) {
						binding.textView4.setText("" + letter);
					}
				}
				
				// Boxes beyond the current length are blanked, so deleting from "1234" to "123"
				// rewrites boxes 1–3 and empties box 4.
				if (s.length() == 3) {
					binding.textView4.setText("");
				} else if (s.length() == 2) {
					binding.textView3.setText("");
					binding.textView4.setText("");
				} else if (s.length() == 1) {
					binding.textView2.setText("");
					binding.textView3.setText("");
					binding.textView4.setText("");
				} else if (s.length() == 0) {
					binding.textView1.setText("");
					binding.textView2.setText("");
					binding.textView3.setText("");
					binding.textView4.setText("");
				}
				
				// Only a length of exactly 4 submits, so each edit that brings the text back to
				// four characters sends another request.
				if (s.length() == 4) {
					verifyCode("" + s);
				}
			}
		});

		binding.changeTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 4444 is the request code matched in onActivityResult.
				startActivityForResult(new Intent(SmsConfirmationActivity.this, EditProfileMobileActivity.class), 4444);
			}
		});
		
		// Opening from the profile sends a code at once; otherwise no send request is made here
		// and only the countdown runs.
		boolean fromProfile = getIntent().getBooleanExtra("fromProfile", false);
		
		if (fromProfile) {
			resendCode();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Removing pending ticks keeps the runnable from touching the binding or calling finish
		// after the activity is destroyed.
		countdownHandler.removeCallbacksAndMessages(null);
	}
}
