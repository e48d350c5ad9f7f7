package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinevio.erp.R;
import com.tokenautocomplete.TokenCompleteTextView;

/**
 * The address field of the mail screen: each recipient is a token showing its e-mail address.
 * Text typed and completed without a match becomes a recipient of that address.
 */
public class ContactsCompletionView extends TokenCompleteTextView<Person> {

    public ContactsCompletionView(Context context) {
        super(context);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getViewForObject(Person person) {
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        TokenTextView token = (TokenTextView) l.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
        token.setText(person.getEmail());
        return token;
    }

    @Override
    protected Person defaultObject(String completionText) {
        // "bob@example.com" becomes the person "bob" at that address; text without '@' is taken
        // as both name and address.
        int index = completionText.indexOf('@');
        if (index == -1) {
            return new Person(completionText, completionText);
        } else {
            return new Person(completionText.substring(0, index), completionText);
        }
    }
}
