/*
 * An editor for an order's message, with a live count of the characters remaining out of 150.
 * onCreate reads the serialized order and its list position from the intent before binding views,
 * because setupViews prefills the input and the counter from the order's existing message. On
 * submit, the text goes back to the caller together with the same position, which identifies the
 * order it belongs to.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.gardevia.android.Gardevia;

public class LeaveMessage extends Activity implements View.OnClickListener, TextWatcher {
    private Button submitButton;
    private TextView countView;
    private ShopFirstLevle order;
    private EditText messageInput;
    private TextView titleView;
    private int position;
    private String originalMessage;
    private void bindViews() {
        titleView = (TextView)findViewById(R.id.leave_message_title);
        findViewById(R.id.leave_message_back).setOnClickListener(this);
        messageInput = (EditText)findViewById(R.id.leave_message_input);
        submitButton = (Button)findViewById(R.id.leave_message_submit);
        countView = (TextView)findViewById(R.id.leave_message_count);
    }
    
    private void setupViews() {
        titleView.setText("留言");
        submitButton.setOnClickListener(this);
        // A null message leaves the input empty and the counter at 150. A 20-character message,
        // for example, shows 130.
        if(originalMessage != null)
            messageInput.setText(originalMessage);
        if(originalMessage != null)
            countView.setText(String.valueOf(150 - originalMessage.length()));
        else
            countView.setText("150");
        // The watcher is added after the prefill, so setting the initial text does not trigger
        // afterTextChanged. The counter was already set above.
        messageInput.addTextChangedListener(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_leave_message);
        Intent intent = getIntent();
        order = (ShopFirstLevle)intent.getSerializableExtra("order");
        position = intent.getIntExtra("position", 0);
        originalMessage = order.getMessage();
        bindViews();
        setupViews();
        
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.leave_message_back)
            this.finish();
        else if(v.getId() == R.id.leave_message_submit){
            String message = messageInput.getText().toString();
            order.setMessage(message);
            Intent intent = new Intent();
            intent.putExtra("message", message);
            intent.putExtra("position", position);
            // The result code is RESULT_CANCELED even on submit, so a caller must read the message
            // and position extras without filtering on RESULT_OK.
            this.setResult(RESULT_CANCELED, intent);
            this.finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputed after every edit. For example, 37 characters shows 113.
        countView.setText(String.valueOf(150 - s.length()));
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        Gardevia.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Gardevia.onResume(this);
    }
}
