/*
 * Shows a modal, fixed-size report dialog with a read-only protocol text and Send and Cancel
 * buttons, or only an error message when no application information exists. The protocol is
 * assembled from the ProtocolFileHandler singleton, SoftwareInfo and ApplicationInfo. It is shown
 * in the text area and kept in protocolText, and Send passes exactly that stored text to
 * ProtocolSender. Cancel and close() discard the handler's protocol before disposing, and Send and
 * Cancel both notify the optional callback. Because the dialog is modal and shown from the
 * constructor, construction blocks until the dialog is closed.
 */
package com.fenvibex.errorreport;

import com.fenvibex.common.BaseDialog;
import com.fenvibex.errorreport.protocol.ApplicationInfo;
import com.fenvibex.errorreport.protocol.ProtocolFileHandler;
import com.fenvibex.errorreport.protocol.ProtocolSender;
import com.fenvibex.logging.Log;
import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;
import com.fenvibex.res.controls.ErrorCallback;
import com.fenvibex.res.controls.SoftwareInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class ErrorReportDialog extends BaseDialog implements ActionListener, KeyListener
{

    private ProtocolFileHandler protocolFileHandler = null;

    private Messages messages = null;

    private Resources messageBox = null;

    private static int DEFAULT_WIDTH = 480;

    private static int DEFAULT_HEIGHT = 444;

    private Dimension frameSize = null;

    private static int bottomAreaHeight = 50;

    private int textAreaWidth = DEFAULT_WIDTH;

    /**
     * The text area height leaves room for the button area and the label: 444 - 50 - 80 = 314
     * pixels.
     */
    private int textAreaHeight = DEFAULT_HEIGHT - bottomAreaHeight - 80;

    private JButton sendButton = null;

    private JButton cancelButton = null;

    private JPanel southPanel = null;

    private static int VERTICAL_PADDING = 14;

    private static int HORIZONTAL_PADDING = 18;

    private String sendLabel = null;

    private String cancelLabel = null;

    private String cancelCommand = "CancelCommand";

    private String sendCommand = "SendCommand";

    private JLabel logLabel = null;

    private JPanel contentPanel = null;

    private JScrollPane scrollPane = null;

    private JTextArea textArea = null;

    private Dimension textAreaSize = null;

    /**
     * Filled by buildProtocolText and read by the send action, so the text sent is the one
     * displayed.
     */
    private String protocolText = null;

    private ErrorCallback callback = null;

    /**
     * Dialog that shows support and application information and offers to send it as a protocol. If no application information is
     * available, an error message is shown instead.
     * 
     * @param frame
     *            {@link JFrame} reference for the owner of the dialog
     * @param callback
     *            notified when the dialog is closed, may be null
     * @param messages
     *            source of the localized texts
     * @param messageBox
     *            used to show the error message
     */
    public ErrorReportDialog(JFrame frame, ErrorCallback callback, Messages messages, Resources messageBox)
    {
        super(frame);
        protocolFileHandler = ProtocolFileHandler.getInstance();
        this.messages = messages;
        this.messageBox = messageBox;
        this.callback = callback;
        // With no data the dialog is neither made modal nor built or shown; only the error message
        // appears.
        if (isApplicationInfoAvailable())
        {
            setModal(true);
            initialize();
        }
        else
        {
            this.messageBox.showMessage(this.messages.getString("ID_TXT_ERROR_NO_DATA"), 3, this.messages.getString("ID_TXT_ERROR"));
        }
    }

    /**
     * Checks whether the application information could be read.
     * 
     * @return false if the application information is "N/A", else true
     */
    private boolean isApplicationInfoAvailable()
    {
        // The literal "N/A" is the only value treated as missing; an empty string counts as
        // available.
        if (ApplicationInfo.getInstance().getApplicationInfo().equals("N/A"))
            return false;
        return true;
    }

    /**
     * Builds the dialog's user interface and shows it.
     */
    private void initialize()
    {
        setTitle(this.messages.getString("ID_TXT_CITIZEN_CLIENT_ERROR_NOTIFICATION_MESSAGE_TITLE"));

        // Closing through the window frame disposes the dialog. Nothing in this class then
        // discards the protocol or notifies the callback, as Cancel does.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Fixed size of the dialog
        frameSize = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        setSize(frameSize);
        // The dialog size is fixed at 480 x 444, so long protocol text scrolls inside the text
        // area instead of enlarging the dialog.
        setResizable(false);

        // Set the icon on the owner frame
        getOwner().setIconImage(Resources.loadIcon("OLLogo_32x32.png").getImage());

        add(createContentPanel(), BorderLayout.NORTH);
        add(createButtonPanel(), BorderLayout.SOUTH);

        positionDialog(frameSize);
        sendButton.requestFocusInWindow();
        sendButton.addKeyListener(this);
        cancelButton.addKeyListener(this);

        // For a modal dialog this call blocks until the dialog is hidden or disposed. Every
        // listener and focus request therefore has to be set up before it, and the constructor
        // returns only after the dialog closes.
        setVisible(true);

    }

    /**
     * Creates the upper panel with a label and the read-only protocol text in a scroll pane.
     * 
     * @return JPanel
     */
    private JPanel createContentPanel()
    {

        contentPanel = new JPanel();
        textAreaSize = new Dimension(textAreaWidth, textAreaHeight);

        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        logLabel = new JLabel(messages.getString("ID_TXT_CITIZEN_CLIENT_ERROR_LOGPROTO"));
        panel.add(logLabel, BorderLayout.NORTH);
        contentPanel.add(panel);

        contentPanel.add(Box.createVerticalStrut(10));

        textArea = new JTextArea();
        textArea.setText(buildProtocolText());

        if (ApplicationInfo.getInstance().getApplicationInfo().equals("N/A"))
        {
            sendButton.setEnabled(false);
        }

        textArea.setEditable(false);
        textArea.setTabSize(16);
        // Moving the caret to 0 makes the scroll pane start at the first line of the text.
        textArea.setCaretPosition(0);
        scrollPane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setAutoscrolls(true);
        contentPanel.add(scrollPane);
        scrollPane.setPreferredSize(textAreaSize);
        // Padding is 14 pixels above and below and 18 at the sides; the button row uses the same
        // insets.
        contentPanel.setBorder(new EmptyBorder(new Insets(VERTICAL_PADDING, HORIZONTAL_PADDING, VERTICAL_PADDING, HORIZONTAL_PADDING)));
        return contentPanel;
    }

    /**
     * Builds the text in this order: a blank line, the support number, an optional contact e-mail
     * block, a separator, the software name with system info, another separator and the
     * application info. The result is also stored in protocolText, which the send action reads. A
     * contact e-mail that is null or only spaces, for example "  ", trims to length 0 and its
     * block is left out.
     */
    private String buildProtocolText()
    {
        String protocolText = "";
        String contactEmail = this.protocolFileHandler.getContactEmail();

        protocolText += "\n";
        protocolText += "Support number: " + ProtocolFileHandler.getInstance().getSupportNumber() + "\n";
        if (contactEmail != null && contactEmail.trim().length() > 0)
        {
            protocolText += "\n";
            protocolText += "Contact e-mail address: " + contactEmail + "\n";
        }

        protocolText += "____________________________________";
        protocolText += "\n";

        protocolText += "Software: \n";
        protocolText += SoftwareInfo.getInstance().getName() + "\n";
        // No line break is added after the system info, so the following separator starts right
        // after its last character.
        protocolText += ApplicationInfo.getInstance().getSystemInfo();

        protocolText += "____________________________________";
        protocolText += "\n";

        protocolText += "Application information: \n";
        protocolText += ApplicationInfo.getInstance().getApplicationInfo();

        this.protocolText = protocolText;

        return protocolText;
    }

    /**
     * Creates the lower panel with the send and cancel buttons below a separator. The send button becomes the default button.
     * 
     * @return JPanel
     */
    private JPanel createButtonPanel()
    {
        JPanel pnlButtons = null;

        southPanel = new JPanel();

        sendLabel = messages.getString("ID_TXT_CITIZEN_CLIENT_ERROR_SEND");
        cancelLabel = messages.getString("ID_TXT_CANCEL");

        cancelButton = new JButton(cancelLabel);
        cancelButton.setActionCommand(cancelCommand);
        cancelButton.setToolTipText(cancelButton.getText());
        // Mouse clicks do not request focus for the buttons, so the focus set on Send in
        // initialize is not moved by clicking.
        cancelButton.setRequestFocusEnabled(false);

        sendButton = new JButton(sendLabel);
        sendButton.setActionCommand(sendCommand);
        sendButton.setToolTipText(sendButton.getText());
        sendButton.setRequestFocusEnabled(false);

        cancelButton.addActionListener(this);
        sendButton.addActionListener(this);

        // Pressing Enter in the dialog fires Send through the root pane's default button.
        this.getRootPane().setDefaultButton(sendButton);

        pnlButtons = new JPanel();
        pnlButtons.setLayout(new BoxLayout(pnlButtons, BoxLayout.X_AXIS));

        // Glue pushes both buttons to the right edge, with a 12-pixel gap between them.
        pnlButtons.add(Box.createHorizontalGlue());
        pnlButtons.add(sendButton);
        pnlButtons.add(Box.createHorizontalStrut(12));
        pnlButtons.add(cancelButton);

        pnlButtons.setBorder(new EmptyBorder(new Insets(VERTICAL_PADDING, HORIZONTAL_PADDING, VERTICAL_PADDING, HORIZONTAL_PADDING)));

        // Add a horizontal separator line
        JSeparator separator = new JSeparator();

        southPanel.setLayout(new BorderLayout());
        southPanel.add(separator, BorderLayout.NORTH);
        southPanel.add(pnlButtons, BorderLayout.SOUTH);

        return southPanel;
    }

    /*
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        String actionCommand = actionEvent.getActionCommand();

        // Commands are compared ignoring case; an action with any other command does nothing.
        if (actionCommand.equalsIgnoreCase(cancelCommand))
        {

            Log.info("Cancel pressed");
            // The handler's protocol is discarded only on Cancel and in close(); Send leaves it as
            // it is.
            protocolFileHandler.discardProtocol();
            setVisible(false);
            dispose();
            if (null != callback)
                callback.onClose();
        }
        else if (actionCommand.equalsIgnoreCase(sendCommand))
        {
            Log.info("Send pressed");
            // Sends the text built in buildProtocolText. The dialog closes afterwards whether or
            // not sending succeeded, so there is no retry from here.
            boolean success = ProtocolSender.send(this.protocolText);
            if (success)
            {
                JOptionPane.showMessageDialog(this, messages.getString("ID_TXT_PROTOCOLFILE_SEND_SUCCESS"), messages
                        .getString("ID_TXT_CITIZEN_CLIENT_ERROR_NOTIFICATION_MESSAGE_TITLE"), JOptionPane.INFORMATION_MESSAGE);
                dispose();
                if (null != callback)
                    callback.onClose();
            }
            else
            {
                JOptionPane.showMessageDialog(this, messages.getString("ID_TXT_PROTOCOLFILE_SEND_FAILURE"), "Protokolldatei versenden",
                        JOptionPane.ERROR_MESSAGE);
                // On failure the callback runs before dispose, the reverse of the order on the
                // success path.
                if (null != callback)
                    callback.onClose();
                dispose();
            }
        }

    }

    /*
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e)
    {
    }

    /*
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e)
    {
    }

    /*
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e)
    {
    }

    /*
     * @see com.fenvibex.common.BaseDialog#close()
     */
    @Override
    public void close()
    {
        // Same cleanup as Cancel, but the callback is not notified.
        protocolFileHandler.discardProtocol();
        setVisible(false);
        dispose();

        dispose();
    }

}
