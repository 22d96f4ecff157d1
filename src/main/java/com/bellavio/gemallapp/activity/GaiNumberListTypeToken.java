/*
 * Captures List<String> as a Gson TypeToken subclass, whose getType()
 * ResetPasswordGaiNumberResultListener uses to read the gai_number list from a reply.
 */
package com.bellavio.gemallapp.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GaiNumberListTypeToken extends TypeToken<List<String>> {
    final ResetPasswordGaiNumberResultListener listener;

    GaiNumberListTypeToken(ResetPasswordGaiNumberResultListener resetPasswordGaiNumberResultListener) {
        this.listener = resetPasswordGaiNumberResultListener;
    }
}
