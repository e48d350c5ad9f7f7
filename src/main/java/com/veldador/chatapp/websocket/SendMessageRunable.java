/*
 * Sends one chat message and records how the send ends. run picks a path by message type: text
 * goes out at once, while an image or audio message without a remote URI is uploaded first (images
 * after compression to a temporary copy), and the returned URI is saved before sending. send wraps
 * the payload in an envelope and tries the websocket. A failed send is retried over the websocket
 * on a Handler and then, through the shared retry maps, over HTTP. Results are reported by
 * sendSuccess or sendFail, which write the status to the database and post an event.
 */
package com.veldador.chatapp.websocket;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.gen.ChatItemEntryDao;
import com.veldador.chatapp.gen.MessageItemEntryDao;
import com.veldador.chatapp.view.ImageCompressHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SendMessageRunable implements Runnable {
    /**
     * Handler() binds to the Looper of the thread that constructs this object, so every delayed
     * retry runs on that thread, and that thread must have a Looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds retry counters for both paths: websocket retries are keyed by the whole JSON text, and
     * HTTP retries by the message's flag_id.
     */
    private HashMap<String, Integer> retryMap = new HashMap<>();
    /**
     * Maps each JSON text that failed on the websocket to its envelope, so the same envelope can
     * be posted over HTTP once websocket retries run out.
     */
    private HashMap<String, Map<String, Object>> httpRetryMap = new HashMap<>();
    private ChatItemEntry chatItemEntry;

    public SendMessageRunable(ChatItemEntry chatItemEntry) {
        this.chatItemEntry = chatItemEntry;
    }

    /**
     * Message types other than text, image and audio match no case and are left untouched. Any
     * exception thrown along the way marks the message as failed.
     */
    @Override
    public void run() {
        try {
            if (chatItemEntry != null) {
                switch (chatItemEntry.getChatType()) {
                    case ChatConfigs.MSG_TYPE_TEXT://text

                        send(chatItemEntry.toSendJsonMap());
                        updateLastMessage(chatItemEntry);
                        break;
                    case ChatConfigs.MSG_TYPE_IMAGE://image
                    case ChatConfigs.MSG_TYPE_AUDIO://file
                        // An empty data URI means the file has not been uploaded yet; a non-empty
                        // one means it is already remote and is sent as is.
                        if (TextUtils.isEmpty(chatItemEntry.getDataUri())) {
                            //没有本地地址或者没有初始化
                            if (TextUtils.isEmpty(chatItemEntry.getDataPath()) || HttpManager.getInstance() == null) {
                                sendFail();
                            } else {
                                File file = new File(chatItemEntry.getDataPath());
                                if (file.exists()) {
                                    if (chatItemEntry.getChatType() == ChatConfigs.MSG_TYPE_IMAGE) {
                                        // The extension comes from the source path, checked with
                                        // contains in the order png, webp, jpeg, with jpg as the
                                        // default; for example, /a/pic.webp gives .webp.
                                        String type = ".jpg";
                                        String dataPath = chatItemEntry.getDataPath();
                                        if (dataPath.contains(".png")) {
                                            type = ".png";
                                        } else if (dataPath.contains(".webp")) {
                                            type = ".webp";
                                        } else if (dataPath.contains(".jpeg")) {
                                            type = ".jpeg";
                                        }
                                        // A random UUID name gives each compressed copy its own
                                        // file in the image directory.
                                        File normalFile = new File(ChatConfigs.IMAGE_BASE_DIR, UUID.randomUUID().toString() + type);
                                        ImageCompressHelper.process(file, normalFile, new ImageCompressHelper.OnCompletionListener() {
                                            @Override
                                            public void onSuccess(File outputFile) {
                                                startUploadFile(outputFile, true);
                                            }

                                            @Override
                                            public void onFail() {
                                                sendFail();
                                            }
                                        });
                                    } else {
                                        // Audio is uploaded from its original file, which is
                                        // flagged to be kept.
                                        startUploadFile(file, false);
                                    }
                                } else {
                                    sendFail();
                                }
                            }
                        } else {
                            send(chatItemEntry.toSendJsonMap());
                            updateLastMessage(chatItemEntry);
                        }
                        break;


                }

            }
        } catch (Exception e) {
            sendFail();
        }
    }

    /**
     * The isDelete flag is true only for the temporary compressed copy, which is removed once the
     * upload finishes.
     */
    private void startUploadFile(final File file, final boolean isDelete) {
        // Each callback deletes the temporary compressed copy first, whatever the outcome, before
        // the status is updated.
        HttpManager.getInstance().uploadIMFile(WebAPI.IM_UPLOAD_URL, "file", file, new HttpManager.ResponseCallback() {
            @Override
            public void onFail() {
                if (isDelete && file != null) {
                    file.delete();
                }
                sendFail();
            }

            @Override
            public void onError(String code) {
                Log.e("upload_img", code);
                if (isDelete && file != null) {
                    file.delete();
                }
                sendFail();
            }

            @Override
            public void onSuccess(Object data) {
                if (isDelete && file != null) {
                    file.delete();
                }
                Log.e("upload_success", data.toString());
                if (data instanceof String) {
                    try {
                        // The reply must be a JSON string whose data.src holds the remote address;
                        // anything else, including a parse error, counts as failure.
                        UploadFileResponse response = new Gson().fromJson(data.toString(), UploadFileResponse.class);
                        if (response != null && response.getData() != null) {
                            String src = response.getData().getSrc();
                            // The URI is stored both in memory and in the database column, so an
                            // entry with this URI takes the already-uploaded branch in run.
                            chatItemEntry.setDataUri(src);
                            ChatItemEntry.updateColumn(chatItemEntry.getId(), new String[]{ChatItemEntryDao.Properties.DataUri.columnName}, new String[]{chatItemEntry.getDataUri()});
                            send(chatItemEntry.toSendJsonMap());
                            updateLastMessage(chatItemEntry);
                        } else {
                            sendFail();
                        }
                    } catch (Exception e) {
                        sendFail();
                    }
                } else {
                    sendFail();
                }
            }
        });
    }

    /**
     * Updates the conversation summary for this user pair with the message content and send time,
     * in memory and in its database columns, then posts EVENT_MESSAGE_ADD. It runs right after
     * send returns, whatever the send's result.
     */
    private void updateLastMessage(ChatItemEntry chatItemEntry) {
        MessageItemEntry message = MessageItemEntry.getMessage(chatItemEntry.getUserId(), chatItemEntry.getAnotherId());
        message.setLastContent(chatItemEntry.getContent());
        message.setLastTime(chatItemEntry.getSendTime());
        MessageItemEntry.updateColumn(message.getUserId(), message.getAnotherId(), new String[]{MessageItemEntryDao.Properties.LastContent.columnName, MessageItemEntryDao.Properties.LastTime.columnName}, new String[]{chatItemEntry.getContent(), chatItemEntry.getSendTime().toString()});
        EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_ADD", message));
    }

    /**
     * A null or empty payload returns without sending and without changing the status.
     */
    private void send(Map<String, Object> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        // The envelope carries the app key, class Chat, type single_chat, the logged-in user's
        // token, and the payload under data.
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("appkey", ChatConfigs.IM_APPKEY);
        sendMap.put("class", "Chat");
        sendMap.put("type", "single_chat");
        sendMap.put("token", ModuleApp.getInstance().getLoginUserToken());
        sendMap.put("data", map);
        String json = new Gson().toJson(sendMap);
        // A true result from sendMessage is treated as success at once.
        if (!TextUtils.isEmpty(json) && SxWebSocketUtils.sendMessage(json)) {
            sendSuccess();
        } else {
            // The envelope is saved for the HTTP fallback just after the websocket retry is
            // scheduled; that retry reads it only after its 1500 ms delay.
            retrySend(json);
            httpRetryMap.put(json, sendMap);
        }
    }

    /**
     * Http 重新发送
     */
    private void retrySend(final Map<String, Object> sendMap) {
        // The HTTP path needs a flag_id entry in the envelope's data map. Without one, the
        // message is marked failed at once.
        Map data = (Map) sendMap.get("data");
        if (!data.containsKey("flag_id")) {
            sendFail();
            return;
        }
        String key = String.valueOf(data.get("flag_id"));
        // Counts above 2 stop the HTTP path. Traced through: the first call has no count and
        // posts, then failures raise the count to 1 and 2, each followed by another post. The
        // third failure makes it 3, so at most three posts are made.
        if (retryMap.containsKey(key) && retryMap.get(key) > 2) {
            sendFail();
            return;
        }
        // Each HTTP attempt is delayed by one second and runs on the Handler's thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posts the same envelope to the single_chat endpoint; a success callback marks
                // the message as sent, while a failure or error goes to retryHttpSend.
                HttpManager.post().url(String.format("%s/single_chat", WebAPI.IM_APP_HOST)).addParamsList2(sendMap).execute(new HttpManager.ResponseCallback<Object>() {
                    @Override
                    public void onFail() {
                        //查看次数
                        retryHttpSend(sendMap);
                    }

                    @Override
                    public void onError(String code) {
                        retryHttpSend(sendMap);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        sendSuccess();
                    }
                });
            }
        }, 1000);

    }

    private void retryHttpSend(Map<String, Object> sendMap) {
        // The counter starts at 1 for a missing key and grows by one for each failed HTTP attempt.
        String key = String.valueOf(((Map) sendMap.get("data")).get("flag_id"));
        retryMap.put(key, retryMap.containsKey(key) ? retryMap.get(key) + 1 : 1);
        retrySend(sendMap);
    }


    /**
     * 重试
     */
    private void retrySend(final String message) {
        // Retries the websocket once every 1500 ms. The first failure stores a count of 0, the
        // next 1, then 2. The fourth computes 3 and switches to HTTP if an envelope was saved,
        // otherwise it fails the message. Counting the attempt in send, that makes five websocket
        // attempts over about six seconds.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean isSendSuc = SxWebSocketUtils.sendMessage(message);
                if (isSendSuc) {
                    sendSuccess();
                } else {
                    int retryCount = 0;
                    if (retryMap.containsKey(message)) {
                        retryCount = retryMap.get(message) + 1;
                    }
                    if (retryCount > 2) {
                        if (httpRetryMap.containsKey(message)) {
                            retrySend(httpRetryMap.get(message));
                        } else {
                            sendFail();
                        }
                    } else {
                        retryMap.put(message, retryCount);
                        retrySend(message);
                    }
                }
            }
        };
        mHandler.postDelayed(runnable, 1500);
    }

    private void sendSuccess() {//2是发送成功
        // The status is written to the database as text and set on the in-memory entry, then the
        // entry is posted to subscribers with EVENT_MESSAGE_CHAT_SEND_SUCCESS.
        ChatItemEntry.updateColumn(chatItemEntry.getId(), new String[]{ChatItemEntryDao.Properties.Status.columnName}, new String[]{"2"});
        chatItemEntry.setStatus(ChatConfigs.MSG_STATUS_SEND_SUCCESS);
        EventBus.getDefault().post(new EventCenter("EVENT_MESSAGE_CHAT_SEND_SUCCESS", chatItemEntry));
    }

    private void sendFail() {//3是发送失败
        // Mirrors sendSuccess, using the failure status and EVENT_MESSAGE_CHAT_SEND_FAIL.
        ChatItemEntry.updateColumn(chatItemEntry.getId(), new String[]{ChatItemEntryDao.Properties.Status.columnName}, new String[]{"3"});
        chatItemEntry.setStatus(ChatConfigs.MSG_STATUS_SEND_FAIL);
        EventBus.getDefault().post(new EventCenter("EVENT_MESSAGE_CHAT_SEND_FAIL", chatItemEntry));
    }


    /**
     * Gson model of the upload reply; only data.src is read, and code and msg are not checked
     * here.
     */
    public class UploadFileResponse {
        private int code;
        private String msg;
        private FileData data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public FileData getData() {
            return data;
        }

        public void setData(FileData data) {
            this.data = data;
        }

        public class FileData {
            private String src;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

        }
    }
}
