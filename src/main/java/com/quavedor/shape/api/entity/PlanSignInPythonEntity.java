package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.postPlanTaskTweetPython (POST
 * post_program_task_tweet_new), finishPunchCardTask (POST plan/FinishTask).
 */
public class PlanSignInPythonEntity {
}
