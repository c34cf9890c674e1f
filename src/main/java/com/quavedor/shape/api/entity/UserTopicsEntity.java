/*
 * Holds the parsed question list. Each QuestionBean has an id, its text in testContent and a list
 * of AnswerBean choices, each choice with its own title and id.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getCharacterQuestions (POST
 * user/CharacterQuestions).
 */
public class UserTopicsEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<QuestionBean> question;

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public static class QuestionBean {

            private String id;
            private String testContent;
            /**
             * Answers nest inside their question, so an answer id is read together with the id of
             * the question that holds it. The list is null when the key is missing.
             */
            private List<AnswerBean> answer;

            public String getId() {
                return id;
            }

            public String getTestContent() {
                return testContent;
            }

            public List<AnswerBean> getAnswer() {
                return answer;
            }

            public static class AnswerBean {

                private String title;
                private String id;

                public String getTitle() {
                    return title;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
