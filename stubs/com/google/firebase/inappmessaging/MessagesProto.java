// Stands in for Firebase In-App Messaging's messages proto: a message's content and its kind.
package com.google.firebase.inappmessaging;

public final class MessagesProto {
    public static class Content {
        /** Displayable kinds first; ordinals 0 to 3 are shown. */
        public enum MessageDetailsCase { BANNER, MODAL, IMAGE_ONLY, CARD, MESSAGEDETAILS_NOT_SET }

        private final MessageDetailsCase messageDetailsCase;

        public Content(MessageDetailsCase messageDetailsCase) {
            this.messageDetailsCase = messageDetailsCase;
        }

        public MessageDetailsCase getMessageDetailsCase() {
            return messageDetailsCase;
        }
    }
}
