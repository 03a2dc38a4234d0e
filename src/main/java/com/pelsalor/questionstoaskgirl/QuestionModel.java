/*
 * Holds one question's text, made for each database row and shown in each adapter row.
 */
package com.pelsalor.questionstoaskgirl;

public class QuestionModel
{
    public String question="";


    public QuestionModel(String name)
    {
        this.question =name;
    }

    public String getquestion() {
        return question;
    }

    public void setquestion(String name) {
        this.question = name;
    }


}
