/*
 * Maps the lesson-list response as a tree. The root holds one DataBean, and its LessonesBean
 * carries two lists: data1, a flat list of Data1Bean lessons, and data2, a list of Data2Bean
 * groups that each pair a chapterName with a list of ListBean lessons. ListBean has every
 * Data1Bean field plus seq, but the two types share no supertype. Code that walks lessons from
 * both lists must therefore handle each type on its own. Gson fills the tree through the fields,
 * and the getters and setters only expose them. Nothing checks that either list is present.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/ListLesson (ShapeApiService#getCourseNewLessons).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseNewListEntity {

    /**
     * The whole payload, or null when the response has no "data" object, so a chain like
     * getData().getLessones().getData1() needs a null check at each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isSeparate and isShowMore arrive as text, so a test on them must use equals against the
         * exact string sent, not == or a boolean check.
         */
        private String isSeparate;
        private String isShowMore;
        private LessonesBean lessones;
        /**
         * A count kept as text: Integer.parseInt("12") gives 12, while null or non-numeric text
         * throws NumberFormatException, so parse it defensively.
         */
        private String num;

        public String getIsSeparate() {
            return isSeparate;
        }

        public void setIsSeparate(String isSeparate) {
            this.isSeparate = isSeparate;
        }

        public String getIsShowMore() {
            return isShowMore;
        }

        public void setIsShowMore(String isShowMore) {
            this.isShowMore = isShowMore;
        }

        public LessonesBean getLessones() {
            return lessones;
        }

        public void setLessones(LessonesBean lessones) {
            this.lessones = lessones;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Either list can be null on its own when its key is absent, while an empty JSON array
         * gives an empty list, so "no key" and "no lessons" look different to callers.
         */
        public static class LessonesBean {

            /**
             * The flat lessons with no chapter grouping.
             */
            private List<Data1Bean> data1;
            /**
             * Chapter groups in the order received; the lesson total across them is the sum of
             * each chapter's list size, e.g. chapters of 3 and 4 lessons give 7.
             */
            private List<Data2Bean> data2;

            public List<Data1Bean> getData1() {
                return data1;
            }

            public void setData1(List<Data1Bean> data1) {
                this.data1 = data1;
            }

            public List<Data2Bean> getData2() {
                return data2;
            }

            public void setData2(List<Data2Bean> data2) {
                this.data2 = data2;
            }

            /**
             * One lesson of the flat list; it has the same fields as ListBean except seq.
             */
            public static class Data1Bean {

                /**
                 * fileSize, finishedPercent and length are numeric text; a progress bar needs
                 * parsing first, e.g. Integer.parseInt("50") gives 50.
                 */
                private String fileSize;
                private String finishedPercent;
                private String free;
                private String id;
                private String isBuy;
                private String length;
                private String locked;
                private String mediaType;
                private String title;
                private String useMoneyBuy;
                private String viewedNum;

                public String getFileSize() {
                    return fileSize;
                }

                public void setFileSize(String fileSize) {
                    this.fileSize = fileSize;
                }

                public String getFinishedPercent() {
                    return finishedPercent;
                }

                public void setFinishedPercent(String finishedPercent) {
                    this.finishedPercent = finishedPercent;
                }

                public String getFree() {
                    return free;
                }

                public void setFree(String free) {
                    this.free = free;
                }

                /**
                 * The lesson id as text; compare ids with equals, since two equal ids parsed from
                 * JSON are separate String objects.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsBuy() {
                    return isBuy;
                }

                public void setIsBuy(String isBuy) {
                    this.isBuy = isBuy;
                }

                public String getLength() {
                    return length;
                }

                public void setLength(String length) {
                    this.length = length;
                }

                public String getLocked() {
                    return locked;
                }

                public void setLocked(String locked) {
                    this.locked = locked;
                }

                public String getMediaType() {
                    return mediaType;
                }

                public void setMediaType(String mediaType) {
                    this.mediaType = mediaType;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUseMoneyBuy() {
                    return useMoneyBuy;
                }

                public void setUseMoneyBuy(String useMoneyBuy) {
                    this.useMoneyBuy = useMoneyBuy;
                }

                public String getViewedNum() {
                    return viewedNum;
                }

                public void setViewedNum(String viewedNum) {
                    this.viewedNum = viewedNum;
                }
            }

            /**
             * One chapter: a title plus its own lesson list, which may be null if the key is
             * missing.
             */
            public static class Data2Bean {

                private String chapterName;
                private List<ListBean> list;

                public String getChapterName() {
                    return chapterName;
                }

                public void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * A chapter lesson with the same fields as Data1Bean plus seq; a change to one
                 * lesson field has to be made in both classes to keep the two lists in step.
                 */
                public static class ListBean {

                    private String fileSize;
                    private String finishedPercent;
                    private String free;
                    private String id;
                    private String isBuy;
                    private String length;
                    private String locked;
                    private String mediaType;
                    /**
                     * seq is text, so sorting on it as a String puts "10" before "9"; parse it to
                     * int for numeric order.
                     */
                    private String seq;
                    private String title;
                    private String useMoneyBuy;
                    private String viewedNum;

                    public String getFileSize() {
                        return fileSize;
                    }

                    public void setFileSize(String fileSize) {
                        this.fileSize = fileSize;
                    }

                    public String getFinishedPercent() {
                        return finishedPercent;
                    }

                    public void setFinishedPercent(String finishedPercent) {
                        this.finishedPercent = finishedPercent;
                    }

                    public String getFree() {
                        return free;
                    }

                    public void setFree(String free) {
                        this.free = free;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getIsBuy() {
                        return isBuy;
                    }

                    public void setIsBuy(String isBuy) {
                        this.isBuy = isBuy;
                    }

                    public String getLength() {
                        return length;
                    }

                    public void setLength(String length) {
                        this.length = length;
                    }

                    public String getLocked() {
                        return locked;
                    }

                    public void setLocked(String locked) {
                        this.locked = locked;
                    }

                    public String getMediaType() {
                        return mediaType;
                    }

                    public void setMediaType(String mediaType) {
                        this.mediaType = mediaType;
                    }

                    public String getSeq() {
                        return seq;
                    }

                    public void setSeq(String seq) {
                        this.seq = seq;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getUseMoneyBuy() {
                        return useMoneyBuy;
                    }

                    public void setUseMoneyBuy(String useMoneyBuy) {
                        this.useMoneyBuy = useMoneyBuy;
                    }

                    public String getViewedNum() {
                        return viewedNum;
                    }

                    public void setViewedNum(String viewedNum) {
                        this.viewedNum = viewedNum;
                    }
                }
            }
        }
    }
}
