package com.quavedor.shape.api.entity;

public class CourseIntroduceEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public static class CourseBean {


            public static class AbilityBean {

                private String abilityId;
                private String detailUrl;
                private String name;
                private String score;

                public String getAbilityId() {
                    return abilityId;
                }

                public void setAbilityId(String abilityId) {
                    this.abilityId = abilityId;
                }

                public String getDetailUrl() {
                    return detailUrl;
                }

                public void setDetailUrl(String detailUrl) {
                    this.detailUrl = detailUrl;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }

            public static class PackageBean {

                private String coinPrice;
                private String courseNum;
                private String coverUrl;
                private String id;
                private String isPackage;
                private String packageName;
                private String url;

                public String getCoinPrice() {
                    return coinPrice;
                }

                public void setCoinPrice(String coinPrice) {
                    this.coinPrice = coinPrice;
                }

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsPackage() {
                    return isPackage;
                }

                public void setIsPackage(String isPackage) {
                    this.isPackage = isPackage;
                }

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
