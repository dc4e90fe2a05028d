/*
 * The school portal stand-in's paths for a student's exams and their marks, the assessment, and the
 * fee terms with one term's details, computed from the data file's exams, exam_marks,
 * assessment_parameters, assessments and fee_terms.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ExamsAndFees {

    static void register(final Portal portal) {
        // the exams of the student's class, by date
        portal.route("exam-details", request -> {
            JsonObject student = portal.find("students", "student_id", Portal.text(request, "student_id"));
            if (student == null) {
                return Portal.fail("No student with id " + Portal.text(request, "student_id"));
            }
            JsonArray exams = new JsonArray();
            for (JsonObject exam : sorted(portal.list("exams"), "publish_date")) {
                if (Portal.text(exam, "class_id").equals(Portal.text(student, "class_id"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"exam_id", "exam_details", "publish_date", "status"}) {
                        row.add(key, exam.get(key));
                    }
                    exams.add(row);
                }
            }
            return Portal.ok(exams.size() + " exams", exams);
        });
        // the student's marks in each subject of a published exam, with grade and result
        portal.route("exam-mark-details", request -> {
            String studentId = Portal.text(request, "student_id");
            JsonObject exam = portal.find("exams", "exam_id", Portal.text(request, "exam_id"));
            if (exam == null) {
                return Portal.fail("No exam with id " + Portal.text(request, "exam_id"));
            }
            if (!"Results Published".equals(Portal.text(exam, "status"))) {
                return Portal.fail("The results of " + Portal.text(exam, "exam_details") + " are not published yet");
            }
            JsonArray subjects = new JsonArray();
            for (JsonElement element : exam.getAsJsonArray("subjects")) {
                JsonObject subject = copy(element.getAsJsonObject());
                JsonObject mark = null;
                for (JsonElement m : portal.list("exam_marks")) {
                    JsonObject candidate = m.getAsJsonObject();
                    if (Portal.text(candidate, "exam_id").equals(Portal.text(exam, "exam_id"))
                            && Portal.text(candidate, "student_id").equals(studentId)
                            && Portal.text(candidate, "subject_id").equals(Portal.text(subject, "subject_id"))) {
                        mark = candidate;
                    }
                }
                if (mark == null) {
                    return Portal.fail("No marks for student " + studentId + " in " + Portal.text(exam, "exam_details"));
                }
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"mark_id", "marks_obtained", "is_absent"}) {
                    entry.add(key, mark.get(key));
                }
                subject.add("mark", entry);
                double obtained = mark.get("marks_obtained").getAsDouble();
                double percent = obtained * 100 / subject.get("max_mark").getAsDouble();
                boolean absent = "1".equals(Portal.text(mark, "is_absent"));
                subject.addProperty("grade", absent ? "-" : percent >= 90 ? "A+" : percent >= 75 ? "A"
                        : percent >= 60 ? "B" : percent >= 45 ? "C" : "D");
                subject.addProperty("result", absent ? "Absent"
                        : obtained >= subject.get("pass_mark").getAsDouble() ? "Pass" : "Fail");
                subjects.add(subject);
            }
            JsonObject parameters = new JsonObject();
            parameters.add("exam_subjects", subjects);
            return Portal.ok("Marks of " + Portal.text(exam, "exam_details"), parameters);
        });
        // the student's latest assessment: a rating for every parameter (empty when not rated; none at all
        // while the assessment has no ratings yet) and the comment (no comments object when it has none)
        portal.route("assesment-details", request -> {
            String studentId = Portal.text(request, "student_id");
            JsonObject assessment = null;
            for (JsonObject candidate : sorted(portal.list("assessments"), "created_at")) {
                if (Portal.text(candidate, "student_id").equals(studentId)) {
                    assessment = candidate;
                }
            }
            if (assessment == null) {
                return Portal.fail("No assessment for student " + studentId);
            }
            JsonObject ratings = assessment.getAsJsonObject("ratings");
            JsonArray params = new JsonArray();
            for (JsonElement element : portal.list("assessment_parameters")) {
                JsonObject param = copy(element.getAsJsonObject());
                String id = Portal.text(param, "parameter_id");
                if (ratings == null) {
                    params.add(param);
                    continue;
                }
                JsonObject rating = new JsonObject();
                rating.addProperty("rating_id", studentId + "-" + id);
                rating.addProperty("rating", ratings.has(id) ? ratings.get(id).getAsString() : "");
                rating.add("created_at", assessment.get("created_at"));
                param.add("rating", rating);
                params.add(param);
            }
            JsonObject comments = new JsonObject();
            comments.addProperty("comment_id", studentId);
            comments.add("comment", assessment.get("comment"));
            comments.add("created_at", assessment.get("created_at"));
            JsonObject parameters = new JsonObject();
            parameters.add("assessment_name", assessment.get("assessment_name"));
            parameters.add("assessment_params", params);
            if (assessment.has("comment")) {
                parameters.add("assessment_comments", comments);
            }
            return Portal.ok(Portal.text(assessment, "assessment_name"), parameters);
        });
        // the student's fee terms by due date: amount (sum of the split-ups), paid amount and status
        portal.route("fees-list/fees-lists", request -> {
            String studentId = Portal.text(request, "student_id");
            if (portal.find("students", "student_id", studentId) == null) {
                return Portal.fail("No student with id " + studentId);
            }
            JsonArray terms = new JsonArray();
            for (JsonObject term : sorted(portal.list("fee_terms"), "due_date")) {
                if (Portal.text(term, "student_id").equals(studentId)) {
                    JsonObject row = summary(term);
                    row.add("term_id", term.get("term_id"));
                    row.add("term_name", term.get("term_name"));
                    terms.add(row);
                }
            }
            return Portal.ok(terms.size() + " terms", terms);
        });
        // one of the student's terms: the summary with the concession and the split-ups
        portal.route("fees-list/fees-details", request -> {
            JsonObject term = portal.find("fee_terms", "term_id", Portal.text(request, "term_id"));
            if (term == null || !Portal.text(term, "student_id").equals(Portal.text(request, "student_id"))) {
                return Portal.fail("No fee term " + Portal.text(request, "term_id") + " for this student");
            }
            JsonObject details = summary(term);
            details.add("total_concession_amount", term.get("concession"));
            details.add("fee_splitups", term.get("splitups"));
            return Portal.ok(Portal.text(term, "term_name"), details);
        });
    }

    /** A term's amount, paid amount, status and due date; PAID once payments and concession cover it. */
    private static JsonObject summary(JsonObject term) {
        double amount = 0;
        double paid = 0;
        for (JsonElement splitup : term.getAsJsonArray("splitups")) {
            amount += splitup.getAsJsonObject().get("amount").getAsDouble();
        }
        for (JsonElement payment : term.getAsJsonArray("payments")) {
            paid += payment.getAsJsonObject().get("amount").getAsDouble();
        }
        JsonObject row = new JsonObject();
        row.addProperty("amount", amount);
        row.addProperty("paid_amount", paid);
        row.addProperty("status", paid + term.get("concession").getAsDouble() >= amount ? "PAID"
                : paid > 0 ? "PARTIALLY PAID" : "UNPAID");
        row.add("due_date", term.get("due_date"));
        return row;
    }

    /** A copy of a record, to add computed keys to (Gson 2.4 has no public deepCopy). */
    private static JsonObject copy(JsonObject record) {
        return new JsonParser().parse(record.toString()).getAsJsonObject();
    }

    /** The records of a list, oldest first by a yyyy-MM-dd date key. */
    private static List<JsonObject> sorted(JsonArray list, String dateKey) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : list) {
            records.add(element.getAsJsonObject());
        }
        records.sort(Comparator.comparing(record -> Portal.text(record, dateKey)));
        return records;
    }
}
