{"views":[
  {"name": "panrow", "type": "PanelWrapper", "left": 5, "top": 5, "width": 310, "height": 180, "color": "#FFF5F5F5", "children":[
    {"name": "labrowname", "type": "LabelWrapper", "left": 10, "top": 5, "width": 230, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "labrowdate", "type": "LabelWrapper", "left": 10, "top": 110, "width": 150, "height": 20, "textColor": "#FF666666", "textSize": 12},
    {"name": "rbrow", "type": "flm.b4a.ratingbar.RatingBar", "left": 170, "top": 110, "width": 100, "height": 20},
    {"name": "labrowcom", "type": "LabelWrapper", "left": 10, "top": 30, "width": 290, "height": 80, "textColor": "#FF000000", "textSize": 13},
    {"name": "labelreport", "type": "LabelWrapper", "left": 245, "top": 5, "width": 60, "height": 25, "textColor": "#FF000000", "textSize": 11, "text": "Report", "color": "#FFDDDDDD"}
  ]}
]}
