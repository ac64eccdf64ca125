package com.alibaba.mobileim.conversation;

/**
 * Stand-in for the Alibaba IM SDK's message body (IM service, not served here; see
 * com.alibaba.mobileim.YWAPI): the content sent and its summary.
 */
public class YWMessageBody {
    private String content;
    private String summary;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
