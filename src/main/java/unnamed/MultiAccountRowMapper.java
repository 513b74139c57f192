/*
 * Maps a LoginUserInfo to an AccountRowViewData for the account list. It builds the content
 * description from a string resource and picks fallbacks for the image and the subtitle. When the
 * account is verified, it also stores the row as the presenter's selected row.
 */
package unnamed;

/**
 * Lambda from {@link MultiAccountPresenter}
 */
public final class MultiAccountRowMapper implements ValueTransformer {
    public final MultiAccountPresenter holder;
    public final LoginUserInfo account;

    public MultiAccountRowMapper(MultiAccountPresenter presenter, LoginUserInfo loginUserInfo) {
        holder = presenter;
        account = loginUserInfo;
    }

    @Override
    public final Object apply(Object obj) {
        LoginUserInfo account = (LoginUserInfo) obj;
        // The row's first field comes from the captured account, not from the account being
        // mapped.
        String fullName = this.account.fullName;
        MultiAccountPresenter holder = this.holder;
        String description = holder.context.getString(ResStrings.multiaccount_row_content_description, account.fullName, account.phone);

        String title = account.fullName;
        String avatar = account.avatar;
        // A null or empty avatar falls back to the full name; e.g. an avatar of "" makes imageUrl
        // equal to fullName.
        String imageUrl = (avatar == null || avatar.isEmpty()) ? account.fullName : avatar;

        String locale = account.locale;
        // Priority: the locale if it is set, else the admin tag when isActive, else the phone
        // number.
        String subtitle = (locale != null) ? locale : (account.isActive) ? holder.stringProvider.getString(ResStrings.multiaccount_admin_tag) : account.phone;

        boolean isVerified = account.isVerified;
        AccountRowViewData viewData = new AccountRowViewData(
                fullName,
                description,
                new AccountRowClickAction(holder, account),
                title,
                account.userId,
                isVerified,
                holder.connectivity.isConnected(),
                imageUrl,
                subtitle);

        if (isVerified) {
            holder.selectedRow = new ValueBox<>(viewData);
        }
        return viewData;
    }
}
