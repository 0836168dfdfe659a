/*
 * Lists the phone's contacts from the view model once contact-read permission is held, asking for
 * it first if needed. Rows with a user use the chat contact layout; the rest use a checkable row
 * whose checks collect phone numbers in a set shared across rows. A row's option button checks
 * that row and opens the invite dialog, whose go action fetches the invite code and opens an SMS
 * to every checked number with the code in the body.
 */
package com.braletor.joy.controller.contacts.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braletor.joy.controller.contacts.viewmodel.ContactsViewModel;
import com.braletor.joy.databinding.FragmentContactsBinding;
import com.braletor.joy.databinding.UiChatContactItemBinding;
import com.braletor.joy.databinding.UiContactItemBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.ShareUtils;
import com.evlaza.base.widget.ImCustomActions;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.contact.types.ContactUser;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The phone's contacts: those who are users first, then the others, who can be checked and
 * invited by SMS with the user's invite code.
 */
public class ContactsFragment extends BaseViewModelFragment<ContactsViewModel, FragmentContactsBinding> {

    /**
     * Checked phone numbers in the order they were checked, each held once; the set outlives row
     * recycling and is joined into the SMS recipients.
     */
    private final Set<String> mChecked = new LinkedHashSet<>();
    private final ContactAdapter mAdapter = new ContactAdapter();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void bindViews(View root) {
        ((RecyclerView) root).setAdapter(mAdapter);
        mViewModel.mContacts.observe(getViewLifecycleOwner(), contacts -> {
            mAdapter.mContacts = contacts;
            mAdapter.notifyDataSetChanged();
        });
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            mViewModel.loadContacts();
        } else {
            // Request code 1; the answer arrives in onRequestPermissionsResult, and if it is
            // denied the list stays empty.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so the first result decides; an empty result, as when
        // the request is cancelled, loads nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mViewModel.loadContacts();
        }
    }

    private void invite() {
        InviteContactsDialog dialog = new InviteContactsDialog();
        // Recipients are joined with semicolons in check order, e.g. checking 111 then 222 gives
        // smsto:111;222; the code is fetched only when go is pressed.
        dialog.setGoAction(() -> addDisposable(mViewModel.inviteCode().subscribe(code -> startActivity(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", mChecked)))
                        .putExtra("sms_body", getString(R.string.contacts_invite_sms, code))), ErrorConsumer.DEFAULT)));
        showDialog(dialog);
    }

    private class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ContactUser> mContacts = Collections.emptyList();

        @Override
        public int getItemViewType(int position) {
            // The layout id doubles as the view type, so onCreateViewHolder can inflate it
            // directly.
            return mContacts.get(position).user() != null ? R.layout.ui_chat_contact_item : R.layout.ui_contact_item;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating through DataBindingUtil attaches the binding to the root view, and
            // onBindViewHolder gets it back with getBinding.
            return new RecyclerView.ViewHolder(DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContactUser contact = mContacts.get(position);
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // The binding's class tells which of the two layouts was inflated for this row.
            if (binding instanceof UiChatContactItemBinding) {
                UiChatContactItemBinding row = (UiChatContactItemBinding) binding;
                row.contactAvatar.setImageURI(contact.user().getAvatar_url());
                row.contactNickname.setText(contact.user().getUsername());
                row.phoneNumber.setText(contact.phone());
                row.setAction(new ImCustomActions(getViewLifecycleOwner(), new ShareUtils()));
            } else {
                UiContactItemBinding row = (UiContactItemBinding) binding;
                row.username.setText(contact.name());
                row.phone.setText(contact.phone());
                // Cleared first so that setting a recycled checkbox's state doesn't fire the
                // previous contact's listener and add or remove the wrong phone.
                row.checked.setOnCheckedChangeListener(null);
                row.checked.setChecked(mChecked.contains(contact.phone()));
                row.checked.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        mChecked.add(contact.phone());
                    } else {
                        mChecked.remove(contact.phone());
                    }
                });
                row.option.setOnClickListener(click -> {
                    // Checking fires the listener above, so this contact's phone is in the set
                    // before the dialog can send.
                    row.checked.setChecked(true);
                    invite();
                });
            }
        }

        @Override
        public int getItemCount() {
            return mContacts.size();
        }
    }
}
