/*
 * Gson model for the marks response: a success flag, a message, and parameters that hold the
 * per-subject entries. Each subject carries an id, a name, maximum and pass marks as floats, a
 * grade, a result, and a nested mark. The obtained value and the absence flag inside that mark
 * arrive as strings. ExamAdapter reads the subject name, the maximum mark and the mark.
 */
package com.tt.learnhaus.exam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkResponse {

    /**
     * Gson fills private fields by reflection, so parsing does not need the setters. A missing key
     * leaves the default value, false or null.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public void setParameters(ParametersEntity parameters) {
        this.parameters = parameters;
    }

    /**
     * A missing "parameters" key leaves this object null, so callers must check it before reading
     * exam_subjects.
     */
    public static class ParametersEntity {
        @SerializedName("exam_subjects")
        private List<ExamSubjectsEntity> examSubjects;

        public List<ExamSubjectsEntity> getExamSubjects() {
            return examSubjects;
        }

        public void setExamSubjects(List<ExamSubjectsEntity> examSubjects) {
            this.examSubjects = examSubjects;
        }

        public static class ExamSubjectsEntity {
            @SerializedName("subject_id")
            private int subjectId;
            @SerializedName("subject_name")
            private String subjectName;
            /**
             * Floats hold fractional marks such as 37.5, and a JSON integer such as 50 parses to
             * 50.0.
             */
            @SerializedName("max_mark")
            private float maxMark;
            @SerializedName("pass_mark")
            private float passMark;
            private String grade;
            private String result;
            /**
             * A null mark, from a missing key or a JSON null, makes ExamAdapter leave the score
             * empty.
             */
            @SerializedName("mark")
            private MarkEntity mark;

            public String getGrade() {
                return grade;
            }

            public String getResult() {
                return result;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public float getMaxMark() {
                return maxMark;
            }

            public void setMaxMark(float maxMark) {
                this.maxMark = maxMark;
            }

            public float getPassMark() {
                return passMark;
            }

            public void setPassMark(float passMark) {
                this.passMark = passMark;
            }

            public MarkEntity getMark() {
                return mark;
            }

            public void setMark(MarkEntity mark) {
                this.mark = mark;
            }

            /**
             * marks_obtained stays a string so it can be shown unchanged. is_absent is also text,
             * and ExamAdapter compares it with "1" to decide whether to show "AB".
             */
            public static class MarkEntity {
                @SerializedName("mark_id")
                private String markId;
                @SerializedName("marks_obtained")
                private String marksObtained;
                @SerializedName("is_absent")
                private String isAbsent;

                public String getMarkId() {
                    return markId;
                }

                public void setMarkId(String markId) {
                    this.markId = markId;
                }

                public String getMarksObtained() {
                    return marksObtained;
                }

                public void setMarksObtained(String marksObtained) {
                    this.marksObtained = marksObtained;
                }

                public String getIsAbsent() {
                    return isAbsent;
                }

                public void setIsAbsent(String isAbsent) {
                    this.isAbsent = isAbsent;
                }
            }
        }
    }
}
