package com.quavedor.shape.api.entity;

public class UserPlanCourseEntity {


    public static class BadgesBean {

    }

    public static class DataBean {


        public static class CoursesBean {


            public static class DataBean1 {

            }

            public static class FewBean {


                public static class AbilityBean {

                }
            }
        }

        public static class PlanBean {


            public static class DataBean2 {

            }

            public static class FewBean {

            }
        }
    }
}
