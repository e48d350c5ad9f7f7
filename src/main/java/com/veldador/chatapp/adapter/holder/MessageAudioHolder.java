/*
 * Binds a voice message into the shared message bubble. It puts the play icon and content on the
 * right for the user's own messages and on the left for others, sizes the bubble by duration, and
 * shows an unread badge for unplayed incoming audio. When no local file path is set, getSound
 * either adopts a file already in the record download folder or starts a download. A click stops
 * any playing audio, or else plays this message's file through the shared AudioPlayer, animates
 * the icon until completion and marks the message read in local storage.
 */
package com.veldador.chatapp.adapter.holder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.R;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.utils.FileUtils;
import com.veldador.chatapp.utils.ScreenUtil;
import com.veldador.chatapp.utils.ToastUtil;
import com.veldador.chatapp.view.AudioPlayer;
import com.tencent.imsdk.v2.V2ProgressInfo;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;

import java.io.File;

public class MessageAudioHolder extends MessageContentHolder {
    private static final int UNREAD = 0;
    private static final int READ = 1;
    /**
     * Bubble width bounds in pixels, converted once from 60 and 250 dp, used to clamp the width
     * derived from the duration.
     */
    private static final int AUDIO_MIN_WIDTH = ScreenUtil.getPxByDp(60);
    private static final int AUDIO_MAX_WIDTH = ScreenUtil.getPxByDp(250);

    private TextView audioTimeText;
    private ImageView audioPlayImage;
    private LinearLayout audioContentView;

    public MessageAudioHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout(){
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public void initVariableViews() {
        audioTimeText = rootView.findViewById(R.id.audio_time_tv);
        audioPlayImage = rootView.findViewById(R.id.audio_play_iv);
        audioContentView = rootView.findViewById(R.id.audio_content_ll);
    }

    @Override
    public void layoutVariableViews(final ChatItemEntry msg, int position) {
        // Fresh params on each bind, so rules from a previous message on this recycled holder do
        // not carry over.
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        if(msg.isSelf()){
            contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            contentLayoutParams.rightMargin = 24;
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3_180);
            // Removing and re-adding moves the icon: it goes after the text for own messages and
            // first for others.
            audioContentView.removeView(audioPlayImage);
            audioContentView.addView(audioPlayImage);

            // Own messages never show the unread badge.
            unreadAudioText.setVisibility(View.GONE);
        }else{
            contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            contentLayoutParams.leftMargin = 24;
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
            audioContentView.removeView(audioPlayImage);
            audioContentView.addView(audioPlayImage, 0);

            if (msg.getIsRead() == UNREAD){
                // Takes the layout params of isReadText, centers them vertically with a 10 px left
                // margin and applies them to the badge.
                LinearLayout.LayoutParams linearLayoutParams =
                        (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                linearLayoutParams.leftMargin = 10;
                unreadAudioText.setVisibility(View.VISIBLE);
                unreadAudioText.setLayoutParams(linearLayoutParams);
            }else {
                unreadAudioText.setVisibility(View.GONE);
            }

        }

        audioContentView.setLayoutParams(contentLayoutParams);
        int time = msg.getDuration();
        // A zero duration is shown and sized as one second.
        if (time == 0){
            time = 1;
        }
        // If the file already exists, getSound sets the path at once. Otherwise clicks keep
        // showing a toast while the path stays empty.
        if (TextUtils.isEmpty(msg.getDataPath())) {
            getSound(msg);
        }
        // set audio length
        ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        // For example, 10 s gives 60 dp plus 60 dp, about 120 dp; 40 s would give about 300 dp and
        // is clamped to 250 dp.
        layoutParams.width = AUDIO_MIN_WIDTH + ScreenUtil.getPxByDp(6 * time);
        if (layoutParams.width > AUDIO_MAX_WIDTH){
            layoutParams.width = AUDIO_MAX_WIDTH;
        }
        msgContentFrame.setLayoutParams(layoutParams);

        // Two apostrophes follow the seconds, as in 5''.
        audioTimeText.setText(time + "''");
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while anything is playing only stops playback, even if another message
                // started it.
                if(AudioPlayer.getInstance().isPlaying()){
                    AudioPlayer.getInstance().stopPlay();
                    return;
                }
                if (TextUtils.isEmpty(msg.getDataPath())) {
                    // With no local file yet, shows a long toast and does not play.
                    ToastUtil.toastLongMessage("语音文件还未下载完成");
                    return;
                }
                if (msg.isSelf()){
                    audioPlayImage.setImageResource(R.drawable.play_voice_message_180);
                }else{
                    audioPlayImage.setImageResource(R.drawable.play_voice_message);
                }
                // The playing drawables must be animation-lists, or this cast fails.
                final AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                animationDrawable.start();
                // Marked read and saved before playback starts, so the badge stays hidden on later
                // binds.
                msg.setIsRead(READ);
                msg.updateToLocal();
                unreadAudioText.setVisibility(View.GONE);
                AudioPlayer.getInstance().startPlay(msg.getDataPath(), new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        // Posting to the view runs the icon reset on the UI thread, whatever
                        // thread reports completion.
                        audioPlayImage.post(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                                if (msg.isSelf()){
                                    audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3_180);
                                }else{
                                    audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The target file is chatId plus .m4a in RECORD_DOWNLOAD_DIR. An existing file is adopted at
     * once and saved to the entry; otherwise FileUtils.saveAudioFile is started with a callback
     * whose methods do nothing.
     */
    private void getSound(ChatItemEntry msg) {
        final String filePath = ChatConfigs.RECORD_DOWNLOAD_DIR;
        final String fileName = msg.getChatId() + ".m4a";
        File file = new File(filePath, fileName);
        if (!file.exists()){
            FileUtils.saveAudioFile(msg.getDataUri(), filePath, fileName, msg, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2ProgressInfo progressInfo) {

                }

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }else {
            msg.setDataPath(filePath + "/" + fileName);
            msg.updateToLocal();
        }

    }
}
