/*
 * Drives the task service through a client created from the recording configuration. Some tests
 * inspect the last recorded request to check which time elements are sent. Others only require
 * that the call completes, or that a business error carries code 5002.
 */
package com.eltevo.sao.client.service.impl.task;

import com.eltevo.sao.client.AbstractTaskClientTestCase;
import com.eltevo.sao.client.ClientBizException;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.RecordingHandler;
import com.eltevo.sao.client.domain.task.Task;
import com.eltevo.sao.client.domain.task.TaskReceiver;
import com.eltevo.sao.client.service.task.TaskService;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TaskServiceImplTest extends AbstractTaskClientTestCase {
    private TaskService service = null;

    protected void setUp() throws Exception {
        super.setUp();
        service = ClientFactory.getTaskClient(RecordingHandler.config("task")).getTaskService();
    }

    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Builds two receiver groups: a USER entry listing two accounts separated by a comma, and an
     * ORG entry listing two codes the same way. No time fields are set and the return value is not
     * checked, so this test passes whenever addTask does not throw.
     */
    public void testAddTask() throws Exception {
        Task task = new Task();
        task.setCreatorAccount("userA");
        task.setTaskOperateMode("OR");

        TaskReceiver taskReceiver = new TaskReceiver();
        taskReceiver.setReceiverAccountType("USER");
        taskReceiver.setReceiverAccount("userA,userB");

        TaskReceiver taskReceiver1 = new TaskReceiver();
        taskReceiver1.setReceiverAccountType("ORG");
        taskReceiver1.setReceiverAccount("A_2,A_3");

        List taskReceiverList = new ArrayList();
        taskReceiverList.add(taskReceiver);
        taskReceiverList.add(taskReceiver1);

        task.setReceiverList(taskReceiverList);

        task.setLevel("L");
        task.setTaskKindCode("test");
        task.setTitle("tester is testing");
        task.setActionUrl("www.tester.example");

        service.addTask(task);
    }

    /**
     * Each time goes into its own element, with no begin time set.
     */
    public void testAddTaskTimesWithoutBeginTime() throws Exception {
        // An empty receiver list is set rather than left null, while the begin time stays unset.
        Task task = new Task();
        task.setReceiverList(new ArrayList());
        // GregorianCalendar months start at zero, so month 0 is January. The three times are
        // therefore the first of January in 2001, 2002 and 2003, each at local midnight.
        task.setWarningTime(new GregorianCalendar(2001, 0, 1).getTime());
        task.setEndTime(new GregorianCalendar(2002, 0, 1).getTime());
        task.setExpireTime(new GregorianCalendar(2003, 0, 1).getTime());
        // addTask returns the new task id as a String, here expected to be 1000057, the id the
        // later tests pass in.
        assertEquals("1000057", service.addTask(task));
        String requestXml = RecordingHandler.last();
        // The prefix match on 2001-01-01T follows the XML dateTime form, which is the date, then
        // T, then the time. BeginTime> must be absent because no begin time was given.
        assertFalse(requestXml.contains("BeginTime>"));
        assertTrue(requestXml.contains("WarningTime>2001-01-01T"));
        assertTrue(requestXml.contains("EndTime>2002-01-01T"));
        assertTrue(requestXml.contains("ExpireTime>2003-01-01T"));
    }

    public void testModiTask() throws Exception {
        Task task = new Task();
        task.setTaskId("1000057");
        task.setCreatorAccount("userA");
        task.setTaskOperateMode("OR");

        TaskReceiver taskReceiver = new TaskReceiver();
        taskReceiver.setReceiverAccountType("USER");
        taskReceiver.setReceiverAccount("userA,userB");

        TaskReceiver taskReceiver1 = new TaskReceiver();
        taskReceiver1.setReceiverAccountType("ORG");
        taskReceiver1.setReceiverAccount("A_2,A_3");

        List taskReceiverList = new ArrayList();
        taskReceiverList.add(taskReceiver);
        taskReceiverList.add(taskReceiver1);

        task.setReceiverList(taskReceiverList);

        task.setLevel("L");
        task.setTaskKindCode("test");
        task.setTitle("tester is testing");
        task.setActionUrl("www.tester.example");
        task.setTaskStep("next");
        task.setContent("game over");
        // All three times are the current instant, so the assertions check only that each element
        // is present, not its value.
        task.setWarningTime(new Date());
        task.setEndTime(new Date());
        task.setExpireTime(new Date());
        task.setRemindNow(1);
        task.setRemindSender(1);

        service.modiTask(task);
        String requestXml = RecordingHandler.last();
        assertFalse(requestXml.contains("BeginTime>"));
        assertTrue(requestXml.contains("WarningTime>"));
        assertTrue(requestXml.contains("EndTime>"));
        assertTrue(requestXml.contains("ExpireTime>"));
    }

    /**
     * Updates content only: no receivers, operate mode or times are set. With no assertion, the
     * test passes whenever the call does not throw.
     */
    public void testModiTaskContent() throws Exception {
        Task task = new Task();
        task.setTaskId("1000057");
        task.setLevel("L");
        task.setTaskKindCode("test");
        task.setTitle("tester is testing");
        task.setActionUrl("www.tester.example");
        task.setTaskStep("next");
        task.setContent("game over");
        task.setRemindNow(1);
        task.setRemindSender(1);

        service.modiTaskContent(task);
    }

    public void testModiTaskReciver() throws Exception {
        Task task = new Task();
        task.setTaskId("1000057");
        // Uses RESET as the operate mode together with a full receiver list, while the add and
        // modify tests use OR.
        task.setTaskOperateMode("RESET");

        TaskReceiver taskReceiver = new TaskReceiver();
        taskReceiver.setReceiverAccountType("USER");
        taskReceiver.setReceiverAccount("userA,userB");

        TaskReceiver taskReceiver1 = new TaskReceiver();
        taskReceiver1.setReceiverAccountType("ORG");
        taskReceiver1.setReceiverAccount("A_2,A_3");

        List taskReceiverList = new ArrayList();
        taskReceiverList.add(taskReceiver);
        taskReceiverList.add(taskReceiver1);

        task.setReceiverList(taskReceiverList);
        task.setRemindNow(1);
        task.setRemindSender(1);

        service.modiTaskReciver(task);
    }

    public void testFinishTask() throws Exception {
        String taskId = "1000057";
        String operatorAccount = "userA";
        // A ClientBizException is accepted only with error code 5002. If no exception is thrown
        // the test also passes, and any other exception fails it through the throws clause.
        try {
            service.finishTask(taskId, operatorAccount);
        } catch (ClientBizException e) {
            assertTrue(e.getErrCode().equals("5002"));
        }
    }

    public void testCancelTask() throws Exception {
        String taskId = "1000057";
        // Follows the same pattern as finishTask: either success or business error 5002 lets the
        // test pass.
        try {
            service.cancelTask(taskId);
        } catch (ClientBizException e) {
            assertTrue(e.getErrCode().equals("5002"));
        }
    }

    public void testCancelTaskRemindSender() throws Exception {
        String taskId = "1000057";
        try {
            service.cancelTaskRemindSender(taskId);
        } catch (ClientBizException e) {
            assertTrue(e.getErrCode().equals("5002"));
        }
    }

}
