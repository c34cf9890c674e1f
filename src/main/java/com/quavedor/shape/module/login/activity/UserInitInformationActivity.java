package com.quavedor.shape.module.login.activity;

/**
 * First-login information step (sex, age, job, target), opened after sign-in or registration when
 * the account still needs more info. It is the user-info screen: the same layout, the same
 * "user_nick_name" and "user_avatar" extras, and the same way on to the psychological test or,
 * on skip, to the main screen.
 */
public class UserInitInformationActivity extends UserInfoActivity {
}
